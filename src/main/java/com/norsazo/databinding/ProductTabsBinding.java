/*
 * Binds a tabbed products screen. prod_main_tab in slot 1 and products_pager in slot 2 are found
 * by mapBindings under a LinearLayout root in slot 0, then passed to the superclass as the
 * TabLayout and ViewPager. No variables exist, so executeBindings clears the dirty flag and does
 * nothing else.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;

public final class ProductTabsBinding extends TabbedPagerBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.prod_main_tab, 1);
        viewIdMap.put(R.id.products_pager, 2);
    }

    public ProductTabsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ProductTabsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        // The -1 only lasts until invalidateAll below stores 1 and calls requestRebind, which
        // schedules executeBindings for a later pass.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
            // True from construction until the scheduled executeBindings stores 0, and again after
            // each invalidateAll.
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
