/*
 * Binds a layout whose only mapped view is a LinearLayout root. There are no variables or observed
 * fields, so its binding cycle just sets and clears one dirty flag.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class LinearContainerBinding2 extends LinearContainerBinding {
    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public LinearContainerBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot with no include or id tables, so slot 0 is the root,
        // which the superclass stores as container.
        super(bindingComponent, view, (LinearLayout) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
