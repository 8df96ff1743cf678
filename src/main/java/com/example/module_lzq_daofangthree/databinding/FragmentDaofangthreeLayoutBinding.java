/*
 * Holds the views of fragment_daofangthree_layout that other code reaches directly. There are
 * seven ImageViews and one RecyclerView. The fields are public and final, and the subclass
 * constructor sets them once from its view lookup. Because the class extends ViewsOnlyBinding,
 * nothing is ever rebound: the binding only carries the views.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_daofangthree_layout.xml that the code uses. */
public abstract class FragmentDaofangthreeLayoutBinding extends ViewsOnlyBinding {
  /**
   * Every field here is assigned once, in the constructor, and is never replaced afterwards.
   */
  @NonNull
  public final ImageView ivDaofangthreeBiandiao;

  @NonNull
  public final ImageView ivDaofangthreeBiansu;

  @NonNull
  public final ImageView ivDaofangthreeHunyin;

  @NonNull
  public final ImageView ivDaofangthreeJiaochengmore;

  @NonNull
  public final ImageView ivDaofangthreePdftoex;

  @NonNull
  public final ImageView ivDaofangthreePdftoimage;

  @NonNull
  public final ImageView ivDaofangthreeWangluotiqu;

  @NonNull
  public final RecyclerView rlcvDaofangthree;

  /**
   * Callers must pass each view in this parameter order; the subclass picks each one from the slot
   * its id maps to.
   */
  protected FragmentDaofangthreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDaofangthreeBiandiao, ImageView ivDaofangthreeBiansu, ImageView ivDaofangthreeHunyin, ImageView ivDaofangthreeJiaochengmore, ImageView ivDaofangthreePdftoex, ImageView ivDaofangthreePdftoimage, ImageView ivDaofangthreeWangluotiqu, RecyclerView rlcvDaofangthree) {
    // Passes the local field count up, which is 0 in the subclass because the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDaofangthreeBiandiao = ivDaofangthreeBiandiao;
    this.ivDaofangthreeBiansu = ivDaofangthreeBiansu;
    this.ivDaofangthreeHunyin = ivDaofangthreeHunyin;
    this.ivDaofangthreeJiaochengmore = ivDaofangthreeJiaochengmore;
    this.ivDaofangthreePdftoex = ivDaofangthreePdftoex;
    this.ivDaofangthreePdftoimage = ivDaofangthreePdftoimage;
    this.ivDaofangthreeWangluotiqu = ivDaofangthreeWangluotiqu;
    this.rlcvDaofangthree = rlcvDaofangthree;
  }
}
