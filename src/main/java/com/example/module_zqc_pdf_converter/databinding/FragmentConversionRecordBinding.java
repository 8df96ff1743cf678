/*
 * The binding type of the record fragment's layout. It holds no view fields and no variables, so
 * it only carries the root.
 */
package com.example.module_zqc_pdf_converter.databinding;

import android.view.View;

import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Binding of the fragment_conversion_record layout: its root only, no variables. */
public abstract class FragmentConversionRecordBinding extends ViewsOnlyBinding {
  /**
   * Just forwards to ViewsOnlyBinding, which never rebinds.
   */
  protected FragmentConversionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
