/*
 * Finds the views of one layout and hands them to the base class fields. The static id table tells
 * the binding's tree walk which slot each view with an id goes into. The private constructor then
 * casts those slots to their widget types and passes them up.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofangthree.R;

public class ActivitySongplayLayouttwoBindingImpl extends ActivitySongplayLayouttwoBinding {
    /**
     * Maps each view id to its slot in the bindings array; the mapped slots are 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_songplay_backtwo, 1);
        sViewsWithIds.put(R.id.tv_songplay_nametwo, 2);
        sViewsWithIds.put(R.id.iv_songplayicon2two, 3);
        sViewsWithIds.put(R.id.tv_playtwo, 4);
        sViewsWithIds.put(R.id.tv_stoptwo, 5);
        sViewsWithIds.put(R.id.tv_wanchengtwo, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }

    public ActivitySongplayLayouttwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are enough for the highest mapped slot, 7; a view whose id is missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySongplayLayouttwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order;
        // bannerContainer, in slot 7, comes first. A cast on the wrong slot would put a view in
        // the wrong field or throw ClassCastException. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
    }
}
