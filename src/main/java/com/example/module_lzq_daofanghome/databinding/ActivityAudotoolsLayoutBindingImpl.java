/*
 * Finds seven views in one pass. The table numbers the ids 1 to 7, and mapBindings fills eight
 * slots from the root. The constructor then reorders the slots into field order.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class ActivityAudotoolsLayoutBindingImpl extends ActivityAudotoolsLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers differ from field order, so each field's slot must be looked up here; e.g.
        // seekBar_zhendong is slot 3.
        sViewsWithIds.put(R.id.tv_audotools_name, 1);
        sViewsWithIds.put(R.id.tv_audotoolstypename, 2);
        sViewsWithIds.put(R.id.seekBar_zhendong, 3);
        sViewsWithIds.put(R.id.tv_zhuanhuannumber, 4);
        sViewsWithIds.put(R.id.tv_audotools_zhuanhuan, 5);
        sViewsWithIds.put(R.id.tv_audotools_qd, 6);
        sViewsWithIds.put(R.id.tv_audotools_qx, 7);
    }

    public ActivityAudotoolsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAudotoolsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: 3, 1, 6, 7, 2, 5, 4; adding a view means
        // updating both the table and this list.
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
