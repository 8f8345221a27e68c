/*
 * Binds a small layout with a LinearLayout root and one id-tagged text view. The id table places
 * that view in slot 1, the constructor maps the tree once and stores the binding on the root, and
 * a single dirty flag is the only binding state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NumberColorPaletteBinding extends BaseEmptyBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is always the root, so the single id-mapped view takes slot 1, and mapBindings is
        // asked for 2 slots.
        viewIds.put(R.id.tv_number_color_palete, 1);
    }

    public NumberColorPaletteBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    // Receives the views mapped once, before the superclass constructor runs.
    private NumberColorPaletteBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        SimpleTextView numberColorPaletteText = (SimpleTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return;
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
            // Setting 1 is enough to make hasPendingBindings true. requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
