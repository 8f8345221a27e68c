/*
 * Binds a brand item row whose only mapped view, brand_item, is a MaterialCheckBox in slot 1; it
 * is passed to the superclass, and the ConstraintLayout root sits in slot 0. Nothing is bound to
 * data: setVariable and onFieldChange accept nothing, and executeBindings only clears the dirty
 * bit.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class BrandItemBinding extends SingleViewBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.brand_item, 1);
    }

    public BrandItemBinding(View root, DataBindingComponent bindingComponent) {
        // The count 2 is the highest slot, 1, plus one, so mapBindings has room for the root and
        // the checkbox.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private BrandItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialCheckBox) bindings[1]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 1
        // straight away.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
