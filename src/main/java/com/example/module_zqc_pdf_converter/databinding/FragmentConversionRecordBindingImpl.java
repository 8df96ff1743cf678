/*
 * Builds the record fragment's binding from an inflated root. It does no view lookup because the
 * base class has no fields.
 */
package com.example.module_zqc_pdf_converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConversionRecordBindingImpl extends FragmentConversionRecordBinding {
    public FragmentConversionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; setRootTag then keeps this binding on the root for
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
    }
}
