/*
 * Binds the order details screen. Twenty-one view ids get slots 1 to 21, mapBindings collects them
 * with the ConstraintLayout root in slot 0, and nine of them reach the superclass. Nothing is
 * bound to data, so the dirty flag only tracks whether the first, empty bindings pass has run.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class OrderDetailsBinding extends NavigationMenuBinding {
    /**
     * Twelve slots (1, 3, 4, 6, 7, 8, 9, 11, 14, 16, 18 and 20) are mapped so mapBindings finds
     * them, but they are never passed on. Handing another view to the superclass means reading its
     * slot in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_order_details, 1);
        viewIdMap.put(R.id.tv_order_number, 2);
        viewIdMap.put(R.id.cl_order_status, 3);
        viewIdMap.put(R.id.tv_order_status_title, 4);
        viewIdMap.put(R.id.tv_order_status, 5);
        viewIdMap.put(R.id.tv_order_summary, 6);
        viewIdMap.put(R.id.cl_product_details, 7);
        viewIdMap.put(R.id.tv_product_details, 8);
        viewIdMap.put(R.id.tv_total_price, 9);
        viewIdMap.put(R.id.rv_order_items_list_view, 10);
        viewIdMap.put(R.id.cl_amount_details, 11);
        viewIdMap.put(R.id.tv_total_amount_title, 12);
        viewIdMap.put(R.id.tv_total_amount, 13);
        viewIdMap.put(R.id.tv_tax_title, 14);
        viewIdMap.put(R.id.tv_tax, 15);
        viewIdMap.put(R.id.tv_delivery_cost_title, 16);
        viewIdMap.put(R.id.tv_delivery_cost, 17);
        viewIdMap.put(R.id.tv_discount_applied_title, 18);
        viewIdMap.put(R.id.tv_discount_applied, 19);
        viewIdMap.put(R.id.tv_amount_paid_title, 20);
        viewIdMap.put(R.id.tv_amount_paid, 21);
    }

    public OrderDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 22 is one past the highest slot, 21; the count must exceed every slot in viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private OrderDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The RecyclerView from
        // slot 10 comes first, then the text views from slots 21, 17, 19, 2, 5, 15, 13 and 12.
        super(bindingComponent, root, (RecyclerView) bindings[10], (SimpleTextView) bindings[21], (SimpleTextView) bindings[17], (SimpleTextView) bindings[19], (SimpleTextView) bindings[2], (SimpleTextView) bindings[5], (SimpleTextView) bindings[15], (SimpleTextView) bindings[13], (SimpleTextView) bindings[12]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
