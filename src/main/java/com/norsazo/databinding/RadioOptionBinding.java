/*
 * Binds a radio option row whose LinearLayout root holds a radio button and two text views, which
 * are passed to RadioOptionBaseBinding as radioButton, primaryText and secondaryText. viewIdMap
 * places them in slots 1 to 3 of a four-slot array. The constructor clears the root tag, registers
 * this binding on the root view and marks everything dirty.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class RadioOptionBinding extends RadioOptionBaseBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.button, 1);
        viewIdMap.put(R.id.text1, 2);
        // This id comes from the com.dorderia R class, not the app's, so the layout must use that
        // same id for the view to be found.
        viewIdMap.put(com.dorderia.R.id.text2, 3);
    }
    public long dirtyFlags = -1L;

    public RadioOptionBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root in slot 0 and the three mapped views in slots 1 to 3, each cast in
        // order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButton) bindings[1], (SimpleTextView) bindings[2], (SimpleTextView) bindings[3]);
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

    /**
     * No observable fields are registered, and returning false means no field change leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
