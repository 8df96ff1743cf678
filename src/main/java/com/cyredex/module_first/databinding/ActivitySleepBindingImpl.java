/*
 * Binds activity_sleep, whose root view is the RecyclerView itself. With no id table, mapBindings
 * fills a one-slot array with just the root, and that view becomes sleepDetailsList.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the activity_sleep layout: it binds no variables, it only finds the views.
 */
public class ActivitySleepBindingImpl extends ActivitySleepBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivitySleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivitySleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root is the list, so clearing the list's tag clears the root's layout tag before
        // setRootTag ties the root to this binding.
        this.sleepDetailsList.setTag(null);
        setRootTag(root);
    }
}
