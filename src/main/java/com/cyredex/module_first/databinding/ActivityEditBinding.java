/*
 * Holds typed references to the views of the activity_edit layout plus a bindable BaseViewModel,
 * and offers static factories that either inflate that layout or attach to an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_edit,
 * and the library returns the binding instance for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Callers then hand a model to setData so the
 * subclass's click listeners can reach it.
 */
package com.cyredex.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.lib_base.viewModel.BaseViewModel;
import com.cyredex.module_first.R;
import com.cyredex.module_first.view.RangeSeekBar2;
import com.cyredex.module_first.view.WaveSurfaceView;
import com.cyredex.module_first.view.WaveformView;
import com.jaygoo.widget.RangeSeekBar;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RangeSeekBar2 bar2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final Button catere;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final ImageView icon1BtIv;

  @NonNull
  public final ImageView icon2BtIv;

  @NonNull
  public final TextView itemtx;

  @NonNull
  public final ImageView returnTb;

  @NonNull
  public final SeekBar sakker;

  @NonNull
  public final RangeSeekBar seekbar2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final EditText toed1;

  @NonNull
  public final EditText toed2;

  @NonNull
  public final WaveSurfaceView wavesfv;

  @NonNull
  public final WaveformView waveview;

  /**
   * Assigned only through the subclass's setData and read by its click listeners when a click
   * happens, not copied into any view.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * Receives views the subclass has already pulled out of its bindings array by slot index;
   * _localFieldCount is forwarded unchanged, and the subclass passes 0.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout1, TextView audioName, FrameLayout bannerContainer,
      RangeSeekBar2 bar2, ImageView button3, Button catere, TextView customsTbTitle,
      TextView hpYpjjPingJieSave, ImageView icon1BtIv, ImageView icon2BtIv, TextView itemtx,
      ImageView returnTb, SeekBar sakker, RangeSeekBar seekbar2, TextView textView4,
      TextView textView6, EditText toed1, EditText toed2, WaveSurfaceView wavesfv,
      WaveformView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.audioName = audioName;
    this.bannerContainer = bannerContainer;
    this.bar2 = bar2;
    this.button3 = button3;
    this.catere = catere;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.icon1BtIv = icon1BtIv;
    this.icon2BtIv = icon2BtIv;
    this.itemtx = itemtx;
    this.returnTb = returnTb;
    this.sakker = sakker;
    this.seekbar2 = seekbar2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.toed1 = toed1;
    this.toed2 = toed2;
    this.wavesfv = wavesfv;
    this.waveview = waveview;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_edit layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given the activity_edit layout id.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
