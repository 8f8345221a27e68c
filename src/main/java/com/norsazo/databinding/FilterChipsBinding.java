/*
 * Holds a filter row. mapBindings gives three slots: the root LinearLayout, a label text view and
 * a ChipGroup. The constructor passes the ChipGroup and the label to ChipGroupBaseBinding. Because
 * the layout has no variables and watches no fields, each rebind pass only resets dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.chip.ChipGroup;

public final class FilterChipsBinding extends ChipGroupBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.filter_row_tv, 1);
        VIEW_IDS.put(R.id.filter_chip_group, 2);
    }

    public FilterChipsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FilterChipsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the chip group and slot 1 the label, matching the puts in VIEW_IDS rather than
        // the argument order.
        super(bindingComponent, root, (ChipGroup) bindings[2], (SimpleTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set inside the lock before requestRebind, so hasPendingBindings reports true
        // until the scheduled pass clears it.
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
