/*
 * Binds a row of product purchase actions with a LinearLayout root and passes four of its
 * containers to FourLayoutBinding. viewIdMap places seven ids in slots 1 to 7 of an eight-slot
 * array, and slots 4, 1, 6 and 7 are passed to the superclass in that order. The constructor then
 * clears the root tag, stores this binding on the root and requests a full rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductDetailsBinding4 extends FourLayoutBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_add_cart_from_retailer_product_details, 1);
        viewIdMap.put(R.id.buy_from_retailer, 2);
        viewIdMap.put(R.id.buy_from_retailer_tv, 3);
        viewIdMap.put(R.id.buy_online, 4);
        viewIdMap.put(R.id.add_to_cart, 5);
        viewIdMap.put(R.id.iv_buy_from_retialer, 6);
        viewIdMap.put(R.id.tv_buy_online_for_expert, 7);
    }
    public long dirtyFlags = -1L;

    public ProductDetailsBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ProductDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is iv_add_cart_from_retailer_product_details and is cast to ConstraintLayout,
        // while slots 4, 6 and 7 are cast to LinearLayout; the layout's view types must match or
        // construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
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
    /**
     * True while dirtyFlags is non-zero, that is, from any invalidateAll until executeBindings
     * runs.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
