/*
 * Holds three final view references for fragment_file (a FrameLayout, a RecyclerView and a
 * TextView), each set once by the constructor from the views FragmentFileBindingImpl finds.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the fragment_file layout that its screen uses.
 */
public abstract class FragmentFileBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fileList;

  @NonNull
  public final android.widget.TextView member;

  /**
   * Arguments arrive in field-name order; the Impl passes slots 1, 2 and 3 in that order.
   */
  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, androidx.recyclerview.widget.RecyclerView fileList, android.widget.TextView member) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.fileList = fileList;
    this.member = member;
  }
}
