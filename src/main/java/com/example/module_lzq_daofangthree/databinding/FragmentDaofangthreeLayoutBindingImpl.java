/*
 * Fills FragmentDaofangthreeLayoutBinding from an inflated root. The id table assigns each view a
 * slot. The root's view tree is walked once, and each found view is cast into the matching base
 * class field.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofangthree.R;

public class FragmentDaofangthreeLayoutBindingImpl extends FragmentDaofangthreeLayoutBinding {
    /**
     * Slots 1 to 8; slot 0 is not mapped to any id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_daofangthree_biansu, 1);
        sViewsWithIds.put(R.id.iv_daofangthree_biandiao, 2);
        sViewsWithIds.put(R.id.iv_daofangthree_hunyin, 3);
        sViewsWithIds.put(R.id.iv_daofangthree_wangluotiqu, 4);
        sViewsWithIds.put(R.id.iv_daofangthree_pdftoex, 5);
        sViewsWithIds.put(R.id.iv_daofangthree_pdftoimage, 6);
        sViewsWithIds.put(R.id.iv_daofangthree_jiaochengmore, 7);
        sViewsWithIds.put(R.id.rlcv_daofangthree, 8);
    }

    public FragmentDaofangthreeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, so index 8 (rlcv_daofangthree) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentDaofangthreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots don't follow the parameter order. biandiao is in slot 2 but comes first, and
        // biansu is in slot 1 but comes second. Swapping them would silently exchange the two
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
    }
}
