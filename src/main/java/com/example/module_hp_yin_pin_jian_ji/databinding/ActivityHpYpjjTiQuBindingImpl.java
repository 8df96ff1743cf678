/*
 * Builds the TiQu binding with one mapBindings pass that fills eleven slots. Slot 0 is the root
 * and slots 1 to 10 are the ids in the table. The constructor then casts each slot into its field.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_yin_pin_jian_ji.R;

/** Finds the views by id (slot 0 is the tagged root); no expression writes into a view. */
public class ActivityHpYpjjTiQuBindingImpl extends ActivityHpYpjjTiQuBinding {
    /**
     * Slot numbers run in the same order as the constructor arguments, so slot n is the n-th view
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play_img, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_save, 5);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_seekBar, 6);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 7);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time1, 8);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time2, 9);
        sViewsWithIds.put(R.id.return_tb, 10);
    }

    public ActivityHpYpjjTiQuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityHpYpjjTiQuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has a different type in the layout throws ClassCastException here;
        // e.g. slot 6 must be a SeekBar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the layout tag that mapped the root to this class, then stores this binding on
        // the root.
        root.setTag(null);
        setRootTag(root);
    }
}
