/*
 * Binds a layout with a NestedScrollView root in slot 0 and a single mapped view,
 * paint_main_recycle_view, the RecyclerView in slot 1 that is passed to the superclass. No data is
 * bound, so executeBindings only clears the flag set by invalidateAll, and hasPendingBindings
 * reports whether that pass is still due.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class PaintRecycleBinding extends SingleViewBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.paint_main_recycle_view, 1);
    }

    public PaintRecycleBinding(View root, DataBindingComponent bindingComponent) {
        // 2 covers slot 0 for the root and slot 1 for the RecyclerView.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private PaintRecycleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view later.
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
