/*
 * Binds a layout whose root container has two views mapped by id; it defines no variables, so its
 * rebind cycle only sets and clears a dirty flag and never writes to a view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorGridItemBinding extends MessageDialogBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.grid_color_view, 1);
        viewsWithIds.put(R.id.grid_color_tv, 2);
    }

    public ColorGridItemBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for three slots: one for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ColorGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[1], (LinearLayout) bindings[0]);

        this.buttonContainer.setTag(null);

        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh; the constructor's call overwrites the initial -1 before
            // any pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
