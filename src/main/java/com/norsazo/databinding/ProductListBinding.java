/*
 * Binds a layout whose LinearLayout root holds a no-data view, a progress bar, and a scroll view
 * wrapping a list layout. The id table gives these slots 1 to 4, and the constructor passes them
 * to the superclass in its view-first order. Only a dirty flag tracks binding state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductListBinding extends NestedScrollProgressBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slots follow this table: bindings[1] is the no-data view, [2] the progress bar, [3] the
        // scroll view and [4] the inner list layout.
        viewIds.put(R.id.product_no_data_view, 1);
        viewIds.put(R.id.product_progress_bar, 2);
        viewIds.put(R.id.product_list_scroll_view, 3);
        viewIds.put(R.id.product_list_view, 4);
    }

    public ProductListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    // Receives the views mapped once, before the superclass constructor runs.
    private ProductListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order is root, no-data view, list layout, progress bar, scroll view, then
        // component, which differs from slot order. For example, slot 4 goes third and slot 3 goes
        // fifth.
        super(view, (View) bindings[1], (LinearLayout) bindings[4], (ProgressBar) bindings[2], (NestedScrollView) bindings[3], bindingComponent);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
