/*
 * Binds an info-message layout with a FrameLayout root, a text view and a progress bar, which go
 * to TextProgressBinding. viewIdMap places guide, infoMsgTxt and progressBar1 in slots 1 to 3. The
 * private constructor passes slots 2 and 3 to the superclass, then clears the root tag and
 * registers this binding on the root.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class InfoMessageBinding extends TextProgressBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guide, 1);
        viewIdMap.put(R.id.infoMsgTxt, 2);
        viewIdMap.put(R.id.progressBar1, 3);
    }
    public long dirtyFlags = -1L;

    public InfoMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private InfoMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view and the progress bar must have exactly these types in the layout, or the
        // casts throw during construction.
        super(bindingComponent, root, (SimpleTextView) bindings[2], (ProgressBar) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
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
     * No layout variables exist, so every variable id is rejected with false.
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
