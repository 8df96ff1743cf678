/*
 * Binds a single view. mapBindings fills two slots, the root at 0 and iv_bianshen_back at 1, and
 * slot 1 is cast to ImageView.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_daofanghome.R;

public class ActivityBianshenLayoutBindingImpl extends ActivityBianshenLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bianshen_back, 1);
    }

    public ActivityBianshenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityBianshenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Stores this binding on the root so it can be found from the view again.
        setRootTag(root);
    }
}
