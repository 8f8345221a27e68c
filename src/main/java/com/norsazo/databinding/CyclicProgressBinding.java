/*
 * Binds a progress overlay layout, a FrameLayout root holding a ProgressBar, to the fields of
 * ProgressOverlayBindingBase. mapBindings fills two slots, the root at 0 and the progress bar id
 * at 1. The constructor casts them, clears the root tag, stores itself on the root and calls
 * invalidateAll. mDirtyFlags records only whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class CyclicProgressBinding extends ProgressOverlayBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar_cyclic, 1);
    }

    /**
     * -1 means all bits dirty until invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public CyclicProgressBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private CyclicProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[1]
        );
        // progressContainer is the base field set from slot 0, the root view.
        this.progressContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; because executeBindings only clears the flag, that pass updates no
        // view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
