/*
 * Holds ten final view references for activity_play, each set once in the constructor from the
 * views ActivityPlayBindingImpl finds. The fields are public, final and non-null, so screens use
 * them in place of findViewById and they never point at another view.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the activity_play layout that its screen uses.
 */
public abstract class ActivityPlayBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuName;

  @NonNull
  public final android.widget.ImageView hpYpjjTiQuPlay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View hpYpjjTiQuPlayImg;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuSave;

  @NonNull
  public final android.widget.SeekBar hpYpjjTiQuSeekBar;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuSize;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuTime1;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuTime2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar returnTb;

  /**
   * Views arrive in field-name order, which is not their slot order, so ActivityPlayBindingImpl
   * must cast each slot to the parameter at the same position.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, android.widget.TextView hpYpjjTiQuName, android.widget.ImageView hpYpjjTiQuPlay, android.view.View hpYpjjTiQuPlayImg, android.widget.TextView hpYpjjTiQuSave, android.widget.SeekBar hpYpjjTiQuSeekBar, android.widget.TextView hpYpjjTiQuSize, android.widget.TextView hpYpjjTiQuTime1, android.widget.TextView hpYpjjTiQuTime2, androidx.appcompat.widget.Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuPlay = hpYpjjTiQuPlay;
    this.hpYpjjTiQuPlayImg = hpYpjjTiQuPlayImg;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSeekBar = hpYpjjTiQuSeekBar;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.hpYpjjTiQuTime1 = hpYpjjTiQuTime1;
    this.hpYpjjTiQuTime2 = hpYpjjTiQuTime2;
    this.returnTb = returnTb;
  }
}
