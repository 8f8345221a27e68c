/*
 * Binds a product-description layout whose LinearLayout root holds heading and value text views;
 * EmptyLayoutBase receives only the root. The public constructor fills a three-slot array through
 * viewIdMap. The private one clears the root tag from slot 0, registers this binding on the root
 * and marks it fully dirty.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductDescriptionBinding extends EmptyLayoutBase {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.product_desc_heading_textview, 1);
        viewIdMap.put(R.id.product_desc_value_text_view, 2);
    }
    public long dirtyFlags = -1L;

    public ProductDescriptionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ProductDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is cast to LinearLayout on the next line, so the layout's root must
        // be one.
        super(bindingComponent, root);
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

    /**
     * Any variable id returns false, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
