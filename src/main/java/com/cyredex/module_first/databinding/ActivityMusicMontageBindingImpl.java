/*
 * Finds five views of activity_music_montage with mapBindings over a six-slot array. It casts them
 * into the parent's fields and ties the root to this binding.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyredex.module_first.R;

/**
 * Binding of the activity_music_montage layout: it binds no variables, it only finds the views.
 */
public class ActivityMusicMontageBindingImpl extends ActivityMusicMontageBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and the ids fill slots 1 to 5, which is why the array holds six.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.return_tb, 2);
        sViewsWithIds.put(R.id.montage_list, 3);
        sViewsWithIds.put(R.id.montage_img, 4);
        sViewsWithIds.put(R.id.convert_start, 5);
    }

    public ActivityMusicMontageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMusicMontageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: montage_img is slot 4, so bindings[4] becomes montageImg, the third argument,
        // after convertStart from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Ties the root view to this binding, so the binding can later be fetched from the root.
        setRootTag(root);
    }
}
