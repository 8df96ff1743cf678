/*
 * Finds the views of the Medioplay layout by id and hands them, cast to their widget types, to the
 * ActivityMedioplayLayoutBinding constructor. The static table gives each id a slot. The public
 * constructor fills an array of slots from the inflated root, and the private one reads those
 * slots in the order the parent's parameters expect.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class ActivityMedioplayLayoutBindingImpl extends ActivityMedioplayLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array, 1 to 7. One table serves every
     * instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_medioplay_back, 1);
        sViewsWithIds.put(R.id.tv_songname, 2);
        sViewsWithIds.put(R.id.tv_singname, 3);
        sViewsWithIds.put(R.id.rl_medioplay_bofang, 4);
        sViewsWithIds.put(R.id.tv_mediaplay_zhuanhuan, 5);
        sViewsWithIds.put(R.id.rl_medioplay_baocun, 6);
        sViewsWithIds.put(R.id.ll_zhuanhuanloding, 7);
    }

    public ActivityMedioplayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 8 slots because the highest slot in sViewsWithIds is 7. Slot 0 is not
        // read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMedioplayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. For example, the
        // LinearLayout comes from slot 7 and the first RelativeLayout from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
    }
}
