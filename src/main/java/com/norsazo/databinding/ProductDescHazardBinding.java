/*
 * Binds a layout with a LinearLayout root and two id-mapped text views. The id table puts them in
 * slots 1 and 2, and the constructor hands them to the superclass. Only one dirty flag is set and
 * cleared, since no variables or fields are bound.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductDescHazardBinding extends DualViewBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.product_desc_hazard_heading_textview, 1);
        viewIds.put(R.id.product_desc_hazard_value_text_view, 2);
    }

    public ProductDescHazardBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots are needed: 0 for the root, and 1 and 2 from the id table.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Receives the views mapped once, before the superclass constructor runs.
    private ProductDescHazardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is passed before slot 2. Both have the same type, so the compiler would not catch
        // a swapped pair.
        super(bindingComponent, view, (SimpleTextView) bindings[1], (SimpleTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // The flag is read under the lock that invalidateAll and executeBindings also take, so a
        // concurrent mark or reset is seen consistently.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
