package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.button.MaterialButton;

public final class ProductCompareBindingImpl extends ActionButtonsBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root layout, so 4
     * slots are requested below.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndices = sparseintarray;
        sparseintarray.put(R.id.btn_product_compare, 1);
        sparseintarray.put(R.id.tv_cancel_compare, 2);
        sparseintarray.put(R.id.tv_max_compare_limit, 3);
    }

    public long dirtyFlags;

    public ProductCompareBindingImpl(View paramView, DataBindingComponent bindingComponent) {
        this(paramView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, paramView, 4, null, viewIdIndices));
    }

    // The views are looked up once and shared between the super call and the root tag reset.
    private ProductCompareBindingImpl(View paramView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, paramView, (MaterialButton) bindings[1], (SimpleTextView) bindings[2], (SimpleTextView) bindings[3]);
        // All bits are set so every binding counts as pending until executeBindings() clears them.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root view with this instance links the view back to its binding.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // No variables are bound, so only the dirty flags are reset.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
            return;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean bool = true;
            if(dirtyFlags == 0L) {
                bool = false;
            }
            return bool;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets one dirty bit under the same lock that executeBindings() and hasPendingBindings() use, so they never see a
            // half-updated value.
            dirtyFlags = 1L;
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
