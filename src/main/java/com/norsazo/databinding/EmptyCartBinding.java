/*
 * Binds an empty-cart layout. The public constructor maps three ids to slots 1 to 3 of a four-slot
 * array, and the private one passes the button from slot 3 and the root ConstraintLayout from slot
 * 0 to EmptyCartBaseBinding. Because the root is kept as rootLayout, its tag can be cleared
 * through that field. No variables are accepted, so binding only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.pro.nl.sikkens.R;

public final class EmptyCartBinding extends EmptyCartBaseBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivEmpty, 1);
        viewIdMap.put(R.id.simpleTextView, 2);
        viewIdMap.put(R.id.btn_continue_shopping, 3);
    }
    public long dirtyFlags = -1L;

    public EmptyCartBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private EmptyCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SimpleButton) bindings[3], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, after every field and tag is set, so the scheduled pass finds
        // them in place.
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
