/*
 * Binds a cart screen with a list, text views, two buttons, several RelativeLayout areas and an
 * included progress overlay. mapBindings fills thirteen slots from INCLUDED_LAYOUTS and VIEW_IDS.
 * Slot 1 carries the overlay's own binding, which the constructor links as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings then cover both bindings, this one's
 * dirtyFlags first and then the overlay's.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ShoppingCartBinding extends ButtonsListBaseBinding {

    /**
     * Thirteen entries: the root at 0, the included binding at 1 and the ids at 2 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Index 0 places the include directly in the root; its binding goes into slot 1.
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relative_layout_main, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.tv_no_of_items, 4);
        VIEW_IDS.put(R.id.rlCart, 5);
        VIEW_IDS.put(R.id.rv_shopping_cart_list, 6);
        VIEW_IDS.put(R.id.checkout, 7);
        VIEW_IDS.put(R.id.tv_shopping_cart_total, 8);
        VIEW_IDS.put(R.id.btnProceedCheckout, 9);
        VIEW_IDS.put(R.id.rlEmptyCart, 10);
        VIEW_IDS.put(R.id.ivEmpty, 11);
        VIEW_IDS.put(R.id.btnContinueShopping, 12);
    }

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ShoppingCartBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ShoppingCartBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is a binding object, not a view, so it is cast to ProgressOverlayBindingBase; the
        // other casts are views in the base's parameter order.
        super(bindingComponent, root, (SimpleButton) bindings[12], (SimpleButton) bindings[9],
                (ProgressOverlayBindingBase) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[10], (RecyclerView) bindings[6],
                (SimpleTextView) bindings[4], (SimpleTextView) bindings[8]);

        // Link the included layout back to this binding
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            // Once contained, the overlay's rebind requests are routed through this binding.
            setContainedBinding(header);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's own dirty value; the overlay is marked by its own invalidateAll
            // just below.
            dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the overlay's pass after this binding's flags are reset.
        executeBindingsOn(this.headerBinding);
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
