/*
 * Gives typed, final references to the views of the activity_fw_sound_record layout, so callers
 * can reach them without lookups. Every static inflate and bind overload ends in ViewDataBinding
 * with that layout id. The returned object is the generated ActivityFwSoundRecordBindingImpl,
 * which fills these fields through the protected constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class ActivityFwSoundRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final LinearLayout delRecord;

  @NonNull
  public final ImageView returnTb;

  @NonNull
  public final LinearLayout startOrResume;

  @NonNull
  public final ImageView startOrResumeIv;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final WaveLineView waveLineView;

  /**
   * The generated subclass must pass the views in exactly this parameter order. Two arguments of
   * the same type, such as the LinearLayouts, would bind the wrong view silently if swapped.
   */
  protected ActivityFwSoundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, Chronometer chronometer, TextView customsTbTitle,
      LinearLayout delRecord, ImageView returnTb, LinearLayout startOrResume,
      ImageView startOrResumeIv, LinearLayout stop, WaveLineView waveLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.chronometer = chronometer;
    this.customsTbTitle = customsTbTitle;
    this.delRecord = delRecord;
    this.returnTb = returnTb;
    this.startOrResume = startOrResume;
    this.startOrResumeIv = startOrResumeIv;
    this.stop = stop;
    this.waveLineView = waveLineView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: inflateInternal inflates activity_fw_sound_record and returns the binding
   * made for it, typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFwSoundRecordBinding>inflateInternal(inflater, R.layout.activity_fw_sound_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFwSoundRecordBinding>inflateInternal(inflater, R.layout.activity_fw_sound_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_fw_sound_record, for example one set with
   * setContentView.
   */
  public static ActivityFwSoundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from this layout, because the binding is chosen by the
   * layout id passed here.
   */
  @Deprecated
  public static ActivityFwSoundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFwSoundRecordBinding)bind(component, view, R.layout.activity_fw_sound_record);
  }
}
