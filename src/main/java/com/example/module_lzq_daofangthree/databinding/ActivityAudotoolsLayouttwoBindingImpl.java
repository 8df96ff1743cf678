/*
 * Turns an inflated audotools layout into ActivityAudotoolsLayouttwoBinding. Ids map to slots 1 to
 * 7, and the public constructor fills a slot array from the root. The private constructor casts
 * each slot to its widget and passes it in the parent's order.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofangthree.R;

public class ActivityAudotoolsLayouttwoBindingImpl extends ActivityAudotoolsLayouttwoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_audotools_nametwo, 1);
        sViewsWithIds.put(R.id.tv_audotoolstypenametwo, 2);
        sViewsWithIds.put(R.id.seekBar_zhendongtwo, 3);
        sViewsWithIds.put(R.id.tv_zhuanhuannumbertwo, 4);
        sViewsWithIds.put(R.id.tv_audotools_zhuanhuantwo, 5);
        sViewsWithIds.put(R.id.tv_audotools_qdtwo, 6);
        sViewsWithIds.put(R.id.tv_audotools_qxtwo, 7);
    }

    public ActivityAudotoolsLayouttwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, so the highest index, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAudotoolsLayouttwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout and parameter order follows the field names. The SeekBar
        // is slot 3 but comes first, and the last parameter, tvZhuanhuannumbertwo, is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
    }
}
