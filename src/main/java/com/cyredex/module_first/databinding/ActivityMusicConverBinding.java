/*
 * Holds one final, non-null reference for each used view of activity_music_conver. The generated
 * Impl finds the views and hands them to the constructor, which stores each one once, so the
 * screen reads these fields instead of looking views up.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the activity_music_conver layout that its screen uses.
 */
public abstract class ActivityMusicConverBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.TextView convertAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView convertFormatList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView convertList;

  @NonNull
  public final android.widget.TextView convertStart;

  @NonNull
  public final androidx.appcompat.widget.Toolbar returnTb;

  /**
   * Views arrive in field-name order, not in the order of their binding slots, and
   * ActivityMusicConverBindingImpl casts each slot to match.
   */
  protected ActivityMusicConverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, android.widget.TextView convertAdd, androidx.recyclerview.widget.RecyclerView convertFormatList, androidx.recyclerview.widget.RecyclerView convertList, android.widget.TextView convertStart, androidx.appcompat.widget.Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.convertAdd = convertAdd;
    this.convertFormatList = convertFormatList;
    this.convertList = convertList;
    this.convertStart = convertStart;
    this.returnTb = returnTb;
  }
}
