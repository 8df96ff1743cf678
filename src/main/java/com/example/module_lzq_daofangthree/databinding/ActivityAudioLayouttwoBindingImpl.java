/*
 * Fills ActivityAudioLayouttwoBinding from an inflated audio list layout. The static id table
 * places the back image and the list in slots 1 and 2.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofangthree.R;

public class ActivityAudioLayouttwoBindingImpl extends ActivityAudioLayouttwoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_yinp_backtwo, 1);
        sViewsWithIds.put(R.id.rlcv_yinptwo, 2);
    }

    public ActivityAudioLayouttwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 1 and 2 for the ids, while slot 0 holds the LinearLayout passed as
        // llAudiobgtwo, which has no entry in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityAudioLayouttwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other two, slot 0 does not come from sViewsWithIds. The cast to LinearLayout
        // throws if that slot holds another widget type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
    }
}
