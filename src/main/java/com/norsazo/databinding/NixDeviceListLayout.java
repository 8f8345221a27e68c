/*
 * Binds a ConstraintLayout root holding a LinearLayout with a SimpleTextView, a progress bar and a
 * RecyclerView, all found by id. Only the progress bar and the RecyclerView are passed to
 * ProgressRecyclerBinding2. Since no variables are bound, invalidateAll marks the binding dirty
 * and executeBindings merely clears the mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NixDeviceListLayout extends ProgressRecyclerBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The ids take slots 1 to 4; slot 0 is the root ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topLayout, 1);
        viewIdMap.put(R.id.tvNixName, 2);
        viewIdMap.put(R.id.nix_device_progress_bar, 3);
        viewIdMap.put(R.id.rvDeviceList, 4);
    }

    public NixDeviceListLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots cover indices 0 through 4; the count must exceed the largest mapped index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private NixDeviceListLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // Slot 3 is passed before slot 4 because the superclass takes the progress bar first, then
        // the RecyclerView.
        super(bindingComponent, root, (ProgressBar) bindings[3], (RecyclerView) bindings[4]);
        LinearLayout topLayout = (LinearLayout) bindings[1];
        SimpleTextView tvNixName = (SimpleTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets the binding be fetched from the root view afterwards.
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
