/*
 * Builds FragmentYinpinbianjitwoLayoutBinding from the inflated voice-changer layout. The id table
 * assigns slots 1 to 6, and the public constructor fills a slot array from the root. The private
 * constructor casts and reorders the slots into the parent's parameters.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class FragmentYinpinbianjitwoLayoutBindingImpl extends FragmentYinpinbianjitwoLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_yinpinbianjitwo, 1);
        sViewsWithIds.put(R.id.rlcv_yinpinbianji, 2);
        sViewsWithIds.put(R.id.iv_yinpinbianjitwo_bf, 3);
        sViewsWithIds.put(R.id.iv_yinpinbianjitwo_bc, 4);
        sViewsWithIds.put(R.id.iv_yinpinbianjitwo_fx, 5);
        sViewsWithIds.put(R.id.iv_yinpinbianjitwo_qc, 6);
    }

    public FragmentYinpinbianjitwoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentYinpinbianjitwoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameters differ in order: the save image (Bc) is in slot 4 but goes second,
        // the play image (Bf) is in slot 3 but goes third, and the RecyclerView from slot 2 goes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
    }
}
