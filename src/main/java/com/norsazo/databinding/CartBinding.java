/*
 * Binds a layout with a LinearLayout root to a close ImageView, a plain divider View, a
 * RecyclerView, a ProgressBar, a SimpleButton and three SimpleTextViews, which the base class
 * keeps as fields. Construction maps ids to slots, casts and forwards them, tags the root and
 * marks the binding dirty. The binding has no variables and observes nothing, so its dirty flag
 * only records that a pass is pending, and each pass just clears it.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public  final class CartBinding extends com.norsazo.databinding.ProductListBinding2 {

    /**
     * Ids get slots 1 to 9. The cast for each slot in the private constructor must match the view
     * that has that id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.iv_close, 1);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.tvItemCount, 2);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.borderLine, 3);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.rvOrderItems, 4);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.progressBar_cyclic, 5);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.checkout, 6);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.tv_total_title, 7);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.tv_shopping_cart_total, 8);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.btn_OK, 9);
    }

    public long mDirtyFlags = -1L;

    public CartBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 for the root plus nine ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class
    private CartBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order, which is why slot 3 comes
        // first. A cast that does not match the layout fails here with ClassCastException.
        super(bindingComponent, root
        , (android.view.View) bindings[3]
        , (com.norsazo.framework.base.SimpleButton) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.norsazo.framework.base.SimpleTextView) bindings[2]
        , (com.norsazo.framework.base.SimpleTextView) bindings[8]
        , (com.norsazo.framework.base.SimpleTextView) bindings[7]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        // Runs after the root tag is set. It leaves the flag at 1 until the requested pass runs
        // executeBindings and clears it.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a concurrent executeBindings() or invalidateAll() is seen either entirely before or
            // entirely after.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;

        }
        requestRebind();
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
