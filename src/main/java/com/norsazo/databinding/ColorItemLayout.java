/*
 * Binds a RelativeLayout root that holds a color swatch view and a text view, both located by id
 * and passed to ColorItemLayoutBase. No variables are bound, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorItemLayout extends ColorItemLayoutBase {
    /**
     * Puts the view with id color_view into slot 1 and color_text_view into slot 2; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.color_view, 1);
        viewIdMap.put(R.id.color_text_view, 2);
    }

    public ColorItemLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ColorItemLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the text view before the plain
        // view.
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets the binding be looked up again from the root
        // view.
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
