/*
 * Gives typed, final references to the views of the activity_hp_ypjj_bian_sheng layout, plus one
 * bindable BaseViewModel variable, mData. Each static inflate and bind overload passes that layout
 * id to ViewDataBinding, and a generated subclass builds the instance. setData is abstract, so
 * storing the variable and scheduling a rebind is left to that subclass, while getData only reads
 * the field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class ActivityHpYpjjBianShengBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView hpYpjjPingJieBt;

  @NonNull
  public final RecyclerView hpYpjjPingJieRv;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final Toolbar returnTb;

  @Bindable
  protected BaseViewModel mData;

  /**
   * Subclasses must pass views in this exact order. customsTbTitle and hpYpjjPingJieSave are both
   * TextViews, so swapping them would compile but mis-wire.
   */
  protected ActivityHpYpjjBianShengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
      ImageView hpYpjjPingJieBt, RecyclerView hpYpjjPingJieRv, TextView hpYpjjPingJieSave,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.returnTb = returnTb;
  }

  public abstract void setData(@Nullable BaseViewModel Data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  /**
   * Default component. attachToRoot true adds the layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: inflateInternal inflates activity_hp_ypjj_bian_sheng and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpYpjjBianShengBinding>inflateInternal(inflater, R.layout.activity_hp_ypjj_bian_sheng, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root has no parent layout parameters until placed.
   */
  @NonNull
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHpYpjjBianShengBinding>inflateInternal(inflater, R.layout.activity_hp_ypjj_bian_sheng, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hp_ypjj_bian_sheng, using the default component.
   */
  public static ActivityHpYpjjBianShengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout, since the binding is chosen by the layout id
   * given here.
   */
  @Deprecated
  public static ActivityHpYpjjBianShengBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHpYpjjBianShengBinding)bind(component, view, R.layout.activity_hp_ypjj_bian_sheng);
  }
}
