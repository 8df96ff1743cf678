/*
 * Gives typed, final references to the views of the activity_hp_ai_huan_lian_detail2 layout,
 * including a MyVideoView2. Each static inflate and bind overload passes that layout id to
 * ViewDataBinding. The generated ActivityHpAiHuanLianDetail2BindingImpl is the concrete instance,
 * and it fills these fields through the protected constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.view.MyVideoView2;

public abstract class ActivityHpAiHuanLianDetail2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final MyVideoView2 huanLianVideo;

  @NonNull
  public final ImageView returnTb;

  @NonNull
  public final TextView setXzBt;

  @NonNull
  public final TextView setYpBt;

  /**
   * The subclass must supply the views in this exact order. setXzBt and setYpBt are both
   * TextViews, so swapping them would compile but wire up the wrong buttons.
   */
  protected ActivityHpAiHuanLianDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
      MyVideoView2 huanLianVideo, ImageView returnTb, TextView setXzBt, TextView setYpBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.huanLianVideo = huanLianVideo;
    this.returnTb = returnTb;
    this.setXzBt = setXzBt;
    this.setYpBt = setYpBt;
  }

  /**
   * Uses the default component. attachToRoot true adds the layout to root; false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: inflateInternal inflates activity_hp_ai_huan_lian_detail2 and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpAiHuanLianDetail2Binding>inflateInternal(inflater, R.layout.activity_hp_ai_huan_lian_detail2, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root lacks parent layout parameters until the caller
   * places it.
   */
  @NonNull
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHpAiHuanLianDetail2Binding>inflateInternal(inflater, R.layout.activity_hp_ai_huan_lian_detail2, null, false, component);
  }

  /**
   * For a view already inflated from activity_hp_ai_huan_lian_detail2, such as an activity's
   * content view.
   */
  public static ActivityHpAiHuanLianDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout, since the binding is chosen by the layout id
   * given here.
   */
  @Deprecated
  public static ActivityHpAiHuanLianDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHpAiHuanLianDetail2Binding)bind(component, view, R.layout.activity_hp_ai_huan_lian_detail2);
  }
}
