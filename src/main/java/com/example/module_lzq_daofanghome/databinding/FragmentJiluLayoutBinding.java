/*
 * Holds the two views of the jilu fragment layout, an image for the empty case and the
 * RecyclerView of records, both set once through the protected constructor.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_jilu_layout.xml that the code uses. */
public abstract class FragmentJiluLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivJiluNodata;

  @NonNull
  public final RecyclerView rlcvJilu;

  /**
   * The image comes before the list, in field-name order, and a subclass must pass them so.
   */
  protected FragmentJiluLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivJiluNodata, RecyclerView rlcvJilu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJiluNodata = ivJiluNodata;
    this.rlcvJilu = rlcvJilu;
  }
}
