/*
 * Gives typed, final references to the views of the activity_hp_audio_extract_dis layout: an
 * EditText, a WebView, a button TextView, a return ImageView, a title and a banner container. Each
 * inflate and bind overload passes that layout id to ViewDataBinding. A generated subclass builds
 * the instance and fills these fields through the protected constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

public abstract class ActivityHpAudioExtractDisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView extractBt;

  @NonNull
  public final EditText extractEt;

  @NonNull
  public final WebView extractWv;

  @NonNull
  public final ImageView returnTb;

  /**
   * The subclass must pass views in this exact order. customsTbTitle and extractBt are both
   * TextViews, so swapping them would compile and mis-wire silently.
   */
  protected ActivityHpAudioExtractDisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
      TextView extractBt, EditText extractEt, WebView extractWv, ImageView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.extractBt = extractBt;
    this.extractEt = extractEt;
    this.extractWv = extractWv;
    this.returnTb = returnTb;
  }

  /**
   * Default component. attachToRoot true adds the layout to root; false takes only layout
   * parameters from root.
   */
  @NonNull
  public static ActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: inflateInternal inflates activity_hp_audio_extract_dis and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpAudioExtractDisBinding>inflateInternal(inflater, R.layout.activity_hp_audio_extract_dis, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no parent layout parameters apply until the caller adds the
   * root.
   */
  @NonNull
  public static ActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHpAudioExtractDisBinding>inflateInternal(inflater, R.layout.activity_hp_audio_extract_dis, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hp_audio_extract_dis.
   */
  public static ActivityHpAudioExtractDisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from this layout, since the binding is chosen by the layout
   * id passed here.
   */
  @Deprecated
  public static ActivityHpAudioExtractDisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHpAudioExtractDisBinding)bind(component, view, R.layout.activity_hp_audio_extract_dis);
  }
}
