/*
 * mapBindings fills three slots from the inflated root: 0 the root, 1 iv_yinp_back, 2 rlcv_yinp.
 * The private constructor passes them on.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class ActivityAudioLayoutBindingImpl extends ActivityAudioLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_yinp_back, 1);
        // The root needs no entry; mapBindings always puts it at slot 0.
        sViewsWithIds.put(R.id.rlcv_yinp, 2);
    }

    public ActivityAudioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityAudioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes llAudiobg, so the layout root must be a LinearLayout or this cast
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
    }
}
