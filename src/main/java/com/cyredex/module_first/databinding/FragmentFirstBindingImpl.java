/*
 * Finds seven used views of fragment_first with mapBindings over an eight-slot array and the
 * id-to-slot table. It then casts each slot into the parent's fields and ties the root to this
 * binding.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyredex.module_first.R;

/**
 * Binding of the fragment_first layout: it binds no variables, it only finds the views.
 */
public class FragmentFirstBindingImpl extends FragmentFirstBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; these ids take slots 1 to 7, so the count passed to mapBindings is
        // 8.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.first_extract, 2);
        sViewsWithIds.put(R.id.first_edit, 3);
        sViewsWithIds.put(R.id.first_montage, 4);
        sViewsWithIds.put(R.id.first_convert, 5);
        sViewsWithIds.put(R.id.first_speed, 6);
        sViewsWithIds.put(R.id.member, 7);
    }

    public FragmentFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: first_convert is slot 5 but firstConvert is the
        // first TextView, so bindings[5] comes second here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
