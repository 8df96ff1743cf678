/*
 * Builds ActivitySongplayLayoutBinding from an inflated song play layout. The static id table
 * tells a scan of the root which slot each found view goes into. The private constructor then
 * casts the slots into the parent's fields.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class ActivitySongplayLayoutBindingImpl extends ActivitySongplayLayoutBinding {
    /**
     * Slots 1 to 7 follow the layout's id order rather than field order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_songplay_back, 1);
        sViewsWithIds.put(R.id.tv_songplay_name, 2);
        sViewsWithIds.put(R.id.iv_songplayicon2, 3);
        sViewsWithIds.put(R.id.tv_play, 4);
        sViewsWithIds.put(R.id.tv_stop, 5);
        sViewsWithIds.put(R.id.tv_wancheng, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }

    public ActivitySongplayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, so index 7 (bannerContainer) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySongplayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes first because bannerContainer is the parent's first parameter. The texts
        // come from slots 4, 2, 5 and 6 to match tvPlay, tvSongplayName, tvStop and tvWancheng.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Runs last, after the parent has set every view field.
        setRootTag(root);
    }
}
