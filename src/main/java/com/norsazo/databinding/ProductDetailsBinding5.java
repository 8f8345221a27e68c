/*
 * Binds a layout with a LinearLayout root to three ImageViews and a SimpleTextView, which the base
 * class keeps as fields. The public constructor maps ids to slots, and the private one casts and
 * passes them, tags the root and invalidates. The binding has no variables, so its passes only
 * clear the dirty flag that hasPendingBindings reads.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public  final class ProductDetailsBinding5 extends com.norsazo.databinding.IconTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_image_product_details, 1);
        sViewsWithIds.put(R.id.iv_product_detail_save, 2);
        sViewsWithIds.put(R.id.iv_product_detail_share, 3);
        sViewsWithIds.put(R.id.tv_product_name_product_details, 4);
    }

    public long mDirtyFlags = -1L;

    public ProductDetailsBinding5(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: slot 0 for the root and slots 1 to 4 from the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class
    private ProductDetailsBinding5(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor: slots 2 and 3, then slot 1, then slot 4. All
        // three images share a type, so a swapped order compiles but binds the wrong view.
        super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.norsazo.framework.base.SimpleTextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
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
        // Refuses every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
