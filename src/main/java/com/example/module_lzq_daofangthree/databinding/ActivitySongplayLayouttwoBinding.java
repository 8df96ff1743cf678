/*
 * Holds the views of the second song play layout, in the same shape as
 * ActivitySongplayLayoutBinding: a banner FrameLayout, two ImageViews and four TextViews. All are
 * given once through the protected constructor and kept in final fields.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of activity_songplay_layouttwo.xml that the code uses. */
public abstract class ActivitySongplayLayouttwoBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivSongplayBacktwo;

  @NonNull
  public final ImageView ivSongplayicon2two;

  @NonNull
  public final TextView tvPlaytwo;

  @NonNull
  public final TextView tvSongplayNametwo;

  @NonNull
  public final TextView tvStoptwo;

  @NonNull
  public final TextView tvWanchengtwo;

  /**
   * Parameters are in field-name order. The four TextViews share a type, so a subclass must keep
   * this order, since swapped arguments would compile and fill the wrong fields.
   */
  protected ActivitySongplayLayouttwoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView ivSongplayBacktwo, ImageView ivSongplayicon2two, TextView tvPlaytwo, TextView tvSongplayNametwo, TextView tvStoptwo, TextView tvWanchengtwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivSongplayBacktwo = ivSongplayBacktwo;
    this.ivSongplayicon2two = ivSongplayicon2two;
    this.tvPlaytwo = tvPlaytwo;
    this.tvSongplayNametwo = tvSongplayNametwo;
    this.tvStoptwo = tvStoptwo;
    this.tvWanchengtwo = tvWanchengtwo;
  }
}
