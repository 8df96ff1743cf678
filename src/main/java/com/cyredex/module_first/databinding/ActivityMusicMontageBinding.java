/*
 * Holds five final view references for activity_music_montage, among them the TextView field
 * montageImg. Each is set once from the views ActivityMusicMontageBindingImpl finds.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the activity_music_montage layout that its screen uses.
 */
public abstract class ActivityMusicMontageBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.TextView convertStart;

  @NonNull
  public final android.widget.TextView montageImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView montageList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar returnTb;

  /**
   * Arguments come in field-name order; the Impl must cast each binding slot to the type of the
   * parameter in that position, or construction fails with a ClassCastException.
   */
  protected ActivityMusicMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, android.widget.TextView convertStart, android.widget.TextView montageImg, androidx.recyclerview.widget.RecyclerView montageList, androidx.appcompat.widget.Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.convertStart = convertStart;
    this.montageImg = montageImg;
    this.montageList = montageList;
    this.returnTb = returnTb;
  }
}
