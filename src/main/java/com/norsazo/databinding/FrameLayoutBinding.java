/*
 * Binds a layout made of a single FrameLayout. With no id map, mapBindings is asked for one slot,
 * the root itself, which becomes the frame passed to FrameBaseBinding. The remaining methods only
 * manage dirtyFlags, since there are no variables or observed fields to bind.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class FrameLayoutBinding extends FrameBaseBinding {

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Passing null for both included layouts and view ids means only the root, in slot 0, is
        // collected.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);

        // The frame is the root, so this clears the root's plain tag before the binding is stored
        // under its own key.
        this.frame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
