/*
 * Binds a recently viewed section, a LinearLayout holding a RecyclerView and an arrow ImageView,
 * to PaintLayoutBaseBinding. mapBindings fills three slots: the root at 0 and the two id views at
 * 1 and 2, which the constructor passes to the base in that order. It then clears the root tag,
 * stores itself on the root and schedules the first rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class RecentlyViewedBinding extends PaintLayoutBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recently_viewed_item_recyclerview_container, 1);
        sViewsWithIds.put(R.id.right_arrow_indicator_iv, 2);
    }

    public long mDirtyFlags = -1L;

    public RecentlyViewedBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private RecentlyViewedBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
        // container is the base field set from slot 0, the root view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() must come after the root tag is set so that a rebind can locate this binding.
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
            // No variables are bound, so clearing the flag completes the pass, and
            // hasPendingBindings then returns false.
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
