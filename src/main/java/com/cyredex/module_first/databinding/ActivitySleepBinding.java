/*
 * Holds the one view reference of activity_sleep, a RecyclerView set once by the constructor from
 * ActivitySleepBindingImpl.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the activity_sleep layout that its screen uses.
 */
public abstract class ActivitySleepBinding extends ViewsOnlyBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sleepDetailsList;

  /**
   * The single view parameter must be the list itself, which the Impl takes from the layout's
   * root.
   */
  protected ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView sleepDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sleepDetailsList = sleepDetailsList;
  }
}
