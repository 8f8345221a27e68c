/*
 * Binds a product price layout, a LinearLayout root holding one SimpleTextView, to
 * BaseEmptyBinding, which receives only the component and the root. mapBindings fills two slots.
 * The constructor casts the text view in slot 1, clears the root tag, stores itself on the root
 * and calls invalidateAll. It holds no variables, so executeBindings only clears mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductPriceBinding extends BaseEmptyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_price_product_details, 1);
    }

    public long mDirtyFlags = -1L;

    public ProductPriceBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private ProductPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root);
        // The cast throws ClassCastException if slot 1 is not a SimpleTextView; the view is held
        // only in this local, not in a field.
        com.norsazo.framework.base.SimpleTextView priceText = (com.norsazo.framework.base.SimpleTextView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
