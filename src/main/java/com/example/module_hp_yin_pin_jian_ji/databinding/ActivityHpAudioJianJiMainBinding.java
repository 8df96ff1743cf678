/*
 * A plain view binding for activity_hp_audio_jian_ji_main that exposes only its root
 * ConstraintLayout. inflate creates the view, attaches it if asked, and then passes it to bind,
 * which wraps it.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

public final class ActivityHpAudioJianJiMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHpAudioJianJiMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpAudioJianJiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpAudioJianJiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does that instead, so a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_hp_audio_jian_ji_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpAudioJianJiMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, for example a view from
    // another layout.
    return new ActivityHpAudioJianJiMainBinding((ConstraintLayout) rootView);
  }
}
