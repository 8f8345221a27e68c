/*
 * Wraps a layout whose LinearLayout root holds a single radio button, which SingleViewBinding
 * exposes as contentView. The view is located by id through viewIdMap, the root tag is cleared,
 * and this binding is stored on the root under the dataBinding tag. dirtyFlags starts at -1, is
 * set to 1 by the constructor's invalidateAll, and is reset to 0 by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class DeliveryOptionsBinding extends SingleViewBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.radio_button_delivery_options, 1);
    }
    public long dirtyFlags = -1L;

    public DeliveryOptionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DeliveryOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RadioButton cast must match the view type in the layout, otherwise construction
        // fails with a ClassCastException.
        super(bindingComponent, root, (RadioButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
