/*
 * Holds ten final view references for activity_music_extract, each set once by the constructor
 * from the views ActivityMusicExtractBindingImpl finds. The screen reads them instead of looking
 * views up, and they keep the same view for the binding's whole life.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the activity_music_extract layout that its screen uses.
 */
public abstract class ActivityMusicExtractBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.ImageView extractPlay;

  @NonNull
  public final android.widget.TextView extractSave;

  @NonNull
  public final android.widget.SeekBar extractSeekBar;

  @NonNull
  public final android.widget.TextView extractTimeEnd;

  @NonNull
  public final android.widget.TextView extractTimeStart;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuName;

  /**
   * Typed only as View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View hpYpjjTiQuPlayImg;

  @NonNull
  public final android.widget.TextView hpYpjjTiQuSize;

  @NonNull
  public final androidx.appcompat.widget.Toolbar returnTb;

  /**
   * Parameters follow field-name order, and each must be the view of the same name; the Impl maps
   * its binding slots onto this order.
   */
  protected ActivityMusicExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, android.widget.ImageView extractPlay, android.widget.TextView extractSave, android.widget.SeekBar extractSeekBar, android.widget.TextView extractTimeEnd, android.widget.TextView extractTimeStart, android.widget.TextView hpYpjjTiQuName, android.view.View hpYpjjTiQuPlayImg, android.widget.TextView hpYpjjTiQuSize, androidx.appcompat.widget.Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.extractPlay = extractPlay;
    this.extractSave = extractSave;
    this.extractSeekBar = extractSeekBar;
    this.extractTimeEnd = extractTimeEnd;
    this.extractTimeStart = extractTimeStart;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuPlayImg = hpYpjjTiQuPlayImg;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.returnTb = returnTb;
  }
}
