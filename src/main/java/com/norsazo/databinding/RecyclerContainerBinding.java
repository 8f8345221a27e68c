/*
 * Binds a layout whose root is itself a RecyclerView. Mapping asks for a single slot, slot 0 is
 * that root, and it becomes the superclass's recyclerView.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class RecyclerContainerBinding extends RecyclerBinding2 {
    public long dirtyFlags = -1L;

    public RecyclerContainerBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (RecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Clears the binding tag mapBindings read, then stores this binding on the root so it can
        // be looked up from the view.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flag, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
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
