/*
 * Binds a LinearLayout root with a SimpleTextView and a RecyclerView, both found by id; only the
 * RecyclerView is passed to RecyclerLayoutBinding. No variables are bound, so invalidateAll sets
 * the dirty flag to 1 and requests a rebind, and executeBindings just resets it to 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductSizeListLayout extends RecyclerLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The text view goes to slot 1 and the list to slot 2; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_product_size_product_details, 1);
        viewIdMap.put(R.id.rv_product_size_product_details, 2);
    }

    public ProductSizeListLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots match indices 0 through 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ProductSizeListLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        SimpleTextView tvProductSize = (SimpleTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Leaves hasPendingBindings true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
