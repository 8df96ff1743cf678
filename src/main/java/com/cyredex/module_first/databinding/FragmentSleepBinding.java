/*
 * Holds two final view references for fragment_sleep (a FrameLayout and a RecyclerView), each set
 * once by the constructor from the views FragmentSleepBindingImpl finds.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the fragment_sleep layout that its screen uses.
 */
public abstract class FragmentSleepBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sleepList;

  /**
   * Arguments follow field-name order: bannerContainer from slot 1, then sleepList from slot 2.
   */
  protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, androidx.recyclerview.widget.RecyclerView sleepList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.sleepList = sleepList;
  }
}
