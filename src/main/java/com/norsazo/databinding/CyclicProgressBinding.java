package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

/**
 * Binding for a progress overlay whose root FrameLayout holds a single ProgressBar.
 */
public final class CyclicProgressBinding extends ProgressOverlayBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1; slot 0 is the root, so the array size below is 2.
        sViewsWithIds.put(R.id.progressBar_cyclic, 1);
    }

    /**
     * -1 means all bits dirty until n() runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public CyclicProgressBinding(android.view.View view, androidx.databinding.b_2 bindingComponent) {
        this(bindingComponent, view, p(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private CyclicProgressBinding(androidx.databinding.b_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[1]
        );
        // Clears the layout tag on the root so it is not read as a binding tag later.
        this.progressContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
