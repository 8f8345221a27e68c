/*
 * Binds a layout with a back button and an image recycler view, both kept by the parent class. The
 * constructor maps them, clears the root's plain tag, stores itself under the dataBinding tag and
 * calls invalidateAll. executeBindings only clears the dirty flag because there is nothing to
 * evaluate.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class ImageListBinding extends ImageRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the array passed to mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.image_recycler_view, 2);
    }
    public long mDirtyFlags = -1L;
    public ImageListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private ImageListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a RecyclerView, or the casts throw
        // ClassCastException during construction.
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * The flag is set before requestRebind, so the scheduled rebind finds the binding dirty;
     * executeBindings then resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is refused because the layout declares none.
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
