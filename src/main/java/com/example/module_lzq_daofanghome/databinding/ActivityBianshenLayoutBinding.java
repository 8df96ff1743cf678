/*
 * One view, ivBianshenBack, held as a final field and set by ActivityBianshenLayoutBindingImpl.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of activity_bianshen_layout.xml that the code uses. */
public abstract class ActivityBianshenLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivBianshenBack;

  /**
   * Only the ImageView is passed; the root goes to the base class.
   */
  protected ActivityBianshenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBianshenBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBianshenBack = ivBianshenBack;
  }
}
