/*
 * Finds the jilu layout's image and RecyclerView by id and passes them to
 * FragmentJiluLayoutBinding. The slot numbers in the static table decide where each view lands in
 * the scanned array.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class FragmentJiluLayoutBindingImpl extends FragmentJiluLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_jilu_nodata, 1);
        sViewsWithIds.put(R.id.rlcv_jilu, 2);
    }

    public FragmentJiluLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two ids use 1 and 2, and slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentJiluLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and slot 2 to RecyclerView. If the layout gave those ids
        // other widget types, these casts would throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
    }
}
