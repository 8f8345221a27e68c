/*
 * Wraps an inflated layout whose root LinearLayout holds two ImageViews and passes both to
 * DualImageBinding. The public constructor finds the views through viewIdMap, and the private one
 * stores them and registers itself on the root. With no variables, dirtyFlags only moves from
 * fully dirty after invalidateAll to clean after executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class BackImageBinding extends DualImageBinding {

    /**
     * Slot 0 of the bindings array is the root, back_button fills slot 1, and the image id from a
     * library's R class fills slot 2.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(com.adyen.threeds2.R.id.image, 2);
    }
    public long dirtyFlags = -1L;

    public BackImageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private BackImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Requests a rebind; executeBindings later resets the flag to 0.
     */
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
            if (dirtyFlags != 0) {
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
