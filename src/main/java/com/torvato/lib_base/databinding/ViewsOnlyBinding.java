/*
 * Serves as the base for bindings whose layouts have no expressions. Every rebinding hook is a
 * no-op, so the binding only holds views.
 */
package com.torvato.lib_base.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings whose layouts hold no binding expressions: they only find the views, so nothing is ever rebound. */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    protected ViewsOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * With nothing pending, executePendingBindings has nothing to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * False tells the caller that no variable was set, for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * False: no observed field can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
