/*
 * Binds a layout made of a single RelativeLayout and keeps no child views. Construction maps the
 * root, clears its binding tag, tags the root with this binding and marks the binding dirty.
 * executeBindings then only resets the flag, since there are no variables or observed fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ContainerRelativeLayout extends BaseLayoutBinding {
    public long dirtyFlags = -1L;

    public ContainerRelativeLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // With a count of 1 and no id map, the array only ever has slot 0, the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped before the superclass is constructed.
    private ContainerRelativeLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(root, bindingComponent);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
