/*
 * Binds a LinearLayout root with six id'd views, four of which, two LinearLayouts and two text
 * views, go to the base class. No variables are bound, so the dirty flag cycle is the only work:
 * invalidateAll sets bit 1 and schedules a pass, and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductColourSelectBinding extends SummaryPanelBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ly_select_color_product_details, 1);
        viewsWithIds.put(R.id.iv_selectcolor_product_details_page, 2);
        viewsWithIds.put(R.id.tv_select_color_product_details_page, 3);
        viewsWithIds.put(R.id.ly_color_name_product_details, 4);
        viewsWithIds.put(R.id.tv_color_name_product_details, 5);
        viewsWithIds.put(R.id.tv_change_color_product_details, 6);
    }

    public ProductColourSelectBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and the ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductColourSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 6 and 5 feed the base constructor in that order; slots 2 and 3 are located
        // but not stored.
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[1], (SimpleTextView) bindings[6], (SimpleTextView) bindings[5]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Lets the library retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as unhandled because this binding defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
