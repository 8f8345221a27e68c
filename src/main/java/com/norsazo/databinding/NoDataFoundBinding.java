/*
 * Binds a no-data-found layout with a LinearLayout root and two text views, which are passed to
 * LinearTwoTextBinding. viewIdMap places the search image, heading and description ids in slots 1
 * to 3 of a four-slot array. The root from slot 0 is stored as layout, so its tag is cleared
 * through that field.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NoDataFoundBinding extends LinearTwoTextBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_image, 1);
        viewIdMap.put(R.id.tv_fragment_no_data_found_heading, 2);
        viewIdMap.put(R.id.tv_fragment__no_data_found_desc, 3);
    }
    public long dirtyFlags = -1L;

    public NoDataFoundBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private NoDataFoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description text from slot 3 is passed ahead of the heading from slot 2.
        super(bindingComponent, root, (LinearLayout) bindings[0], (SimpleTextView) bindings[3], (SimpleTextView) bindings[2]);
        layout.setTag(null);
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
    /**
     * No expressions are bound, so this only resets dirtyFlags to 0, which hasPendingBindings then
     * reports as no pending work.
     */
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
