/*
 * Binds a layout whose RelativeLayout root wraps one ImageView to SingleViewBinding. mapBindings
 * fills two slots, the root at 0 and the image at 1. The constructor passes the image to the base,
 * clears the root tag, stores itself on the root and calls invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.adyen.threeds2.R;

public final class ImageBinding extends SingleViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image id comes from the R class imported at the top, not from the application's own
        // R.
        sViewsWithIds.put(R.id.image, 1);
    }

    public long mDirtyFlags = -1L;

    public ImageBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The dataBinding tag id is written with its full package because the imported R belongs
        // to a different package.
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
