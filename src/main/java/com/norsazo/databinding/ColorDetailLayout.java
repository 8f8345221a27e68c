/*
 * Binds a layout whose root is a NestedScrollView holding one LinearLayout, which is found by id
 * and handed to the superclass. The binding has no variables or observed fields, so its only state
 * is the dirty flag. Construction and invalidateAll set the flag, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorDetailLayout extends LinearContentBinding {
    /**
     * Puts the LinearLayout's id into slot 1 of the array that mapBindings fills; slot 0 holds the
     * root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.color_detail_page_combination_main_layout, 1);
    }

    public ColorDetailLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 2 sizes the array to hold slot 0 and slot 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ColorDetailLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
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
