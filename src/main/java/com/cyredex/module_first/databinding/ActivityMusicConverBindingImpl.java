/*
 * Finds six views of activity_music_conver in one pass. The public constructor has mapBindings
 * fill a seven-slot array from the id-to-slot table, then the private constructor casts each slot
 * into the parent's fields and marks the root as bound.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyredex.module_first.R;

/**
 * Binding of the activity_music_conver layout: it binds no variables, it only finds the views.
 */
public class ActivityMusicConverBindingImpl extends ActivityMusicConverBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root, so the ids use slots 1 to 6; the array size of 7 passed below
        // must stay one more than the highest slot.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.return_tb, 2);
        sViewsWithIds.put(R.id.convert_list, 3);
        sViewsWithIds.put(R.id.convert_format_list, 4);
        sViewsWithIds.put(R.id.convert_add, 5);
        sViewsWithIds.put(R.id.convert_start, 6);
    }

    public ActivityMusicConverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMusicConverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: convert_format_list sits in slot 4, so bindings[4] goes third, as
        // convertFormatList.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
