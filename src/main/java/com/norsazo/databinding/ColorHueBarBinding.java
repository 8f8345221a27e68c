/*
 * Wraps a layout whose LinearLayout root holds one hue-bar view, and hands both views to
 * DualViewBinding. The public constructor collects the views through viewIdMap into a two-slot
 * array. The private one stores them, clears the root tag and registers this binding on the root
 * view under the dataBinding tag, so DataBindingUtil can find it from that view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorHueBarBinding extends DualViewBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_color_hue_bar_for_product_to_color, 1);
    }
    public long dirtyFlags = -1L;

    public ColorHueBarBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root in slot 0 and the hue-bar view in slot 1, as mapped in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ColorHueBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes from bindings[0] and is stored as secondView, so the next line can clear
        // its tag through that field.
        super(bindingComponent, root, (View) bindings[1], (LinearLayout) bindings[0]);
        ((LinearLayout) secondView).setTag(null);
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
     * Nothing is bound, so running the bindings only marks this binding clean, which makes
     * hasPendingBindings return false.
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
