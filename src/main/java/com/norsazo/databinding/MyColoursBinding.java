/*
 * Binds a layout with a LinearLayout root to a plain View, a NestedScrollView, an inner
 * LinearLayout and a ProgressBar, held by the base class. Construction maps ids into five slots,
 * casts them into the base constructor, tags the root and invalidates. With no variables, each
 * later pass just clears the dirty flag.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public  final class MyColoursBinding extends com.norsazo.databinding.ProgressScrollBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colour_no_data_view, 1);
        sViewsWithIds.put(R.id.my_colours_nested_scroll_view, 2);
        sViewsWithIds.put(R.id.my_color_layout, 3);
        sViewsWithIds.put(R.id.my_colours_progress_bar, 4);
    }

    public long mDirtyFlags = -1L;

    public MyColoursBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class
    private MyColoursBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes root first and bindingComponent last. The views follow its
        // parameter order, not slot order, so slot 1 comes before slot 3.
        super(root, (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , bindingComponent
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so hasPendingBindings reports false once a pass has
            // finished.
            mDirtyFlags = 0;
        }
    }

    // Reports whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            // Sets 1 rather than restoring -1. hasPendingBindings() treats both the same.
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
