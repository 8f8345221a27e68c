/*
 * Wraps a layout whose root LinearLayout holds two id-marked views. mapBindings returns three
 * slots, and the constructor passes slots 0 and 1 to SimpleViewBaseBinding. No variables are
 * declared, so setVariable rejects every id and executeBindings does nothing beyond resetting
 * dirtyFlags to zero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorCodeBinding extends SimpleViewBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.view_color_code, 1);
        VIEW_IDS.put(R.id.tv_colorcode_color_page, 2);
    }

    public ColorCodeBinding(View root, DataBindingComponent bindingComponent) {
        // The count 3 must cover the largest slot index in VIEW_IDS, here 2, plus one.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ColorCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0], (View) bindings[1]);

        ((LinearLayout) this.anchorView).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it now, so
        // hasPendingBindings reports true until that pass clears the flag.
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
