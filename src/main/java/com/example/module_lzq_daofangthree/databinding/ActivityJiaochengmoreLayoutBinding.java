/*
 * Holds the jiaochengmore screen's back image and RecyclerView, both set once through the
 * protected constructor and exposed as final fields.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_jiaochengmore_layout.xml that the code uses. */
public abstract class ActivityJiaochengmoreLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivBianjijiaochengmoreBack;

  @NonNull
  public final RecyclerView rlcvBianjijiaochengmore;

  /**
   * The back image comes first, then the list, matching the field order a subclass must follow.
   */
  protected ActivityJiaochengmoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBianjijiaochengmoreBack, RecyclerView rlcvBianjijiaochengmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBianjijiaochengmoreBack = ivBianjijiaochengmoreBack;
    this.rlcvBianjijiaochengmore = rlcvBianjijiaochengmore;
  }
}
