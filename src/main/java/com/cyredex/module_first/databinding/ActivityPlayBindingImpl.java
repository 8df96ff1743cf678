/*
 * Finds ten used views of activity_play. The public constructor runs mapBindings over an
 * eleven-slot array with the id-to-slot table; the private one casts the slots into the parent's
 * fields, clears the root's layout tag and ties the root to this binding.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyredex.module_first.R;

/**
 * Binding of the activity_play layout: it binds no variables, it only finds the views.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the ids occupy slots 1 to 10 and mapBindings gets 11; a
        // new id would need slot 11 and a count of 12.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.return_tb, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play_img, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_seekBar, 5);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_save, 6);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 7);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 8);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time1, 9);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time2, 10);
    }

    public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: hp_ypjj_ti_qu_name is slot 7, so bindings[7] is passed second, as
        // hpYpjjTiQuName.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
