/*
 * Holds the song play screen's views as final public fields: a banner frame, two images and four
 * texts, so other code reaches them directly. An implementing subclass finds the views and passes
 * them in through the protected constructor, so each field is set once and never changes.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of activity_songplay_layout.xml that the code uses. */
public abstract class ActivitySongplayLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivSongplayBack;

  @NonNull
  public final ImageView ivSongplayicon2;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSongplayName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvWancheng;

  /**
   * Arguments run in alphabetical field order. A subclass must pass them exactly so, since several
   * share a type and a swapped pair would still compile.
   */
  protected ActivitySongplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView ivSongplayBack, ImageView ivSongplayicon2, TextView tvPlay, TextView tvSongplayName, TextView tvStop, TextView tvWancheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivSongplayBack = ivSongplayBack;
    this.ivSongplayicon2 = ivSongplayicon2;
    this.tvPlay = tvPlay;
    this.tvSongplayName = tvSongplayName;
    this.tvStop = tvStop;
    this.tvWancheng = tvWancheng;
  }
}
