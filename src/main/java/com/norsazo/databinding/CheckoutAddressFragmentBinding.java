/*
 * Binds a layout with three included sub-layouts. Static tables tell mapBindings where each
 * id-tagged view and each include goes in one array. The constructor casts those slots for the
 * superclass and registers the included bindings as children. One dirtyFlags word holds pending
 * work: invalidateAll marks it and the children, and executeBindings clears it and then runs each
 * child.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.pro.nl.sikkens.R;

public final class CheckoutAddressFragmentBinding extends CheckoutStepBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        String[] progressBarLayoutNames = new String[]{"full_screen_progress_bar"};
        // Size 14 must match the array size passed to mapBindings below: indices 0 to 13.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the parent view that holds the progress bar include, and that include's
        // binding lands in slot 4.
        includes.setIncludes(0, progressBarLayoutNames, new int[]{4}, new int[]{R.layout.full_screen_progress_bar});
        String[] cartContentLayoutNames = new String[]{"layout_checkout_content_add_to_cart", "layout_checkout_content_add_to_cart"};
        // Slot 1 holds two includes of the same layout, so their bindings land in slots 2 and 3
        // and are told apart only by index.
        includes.setIncludes(1, cartContentLayoutNames, new int[]{2, 3},
                new int[]{R.layout.layout_checkout_content_add_to_cart,
                R.layout.layout_checkout_content_add_to_cart});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_no_of_items, 6);
        viewIds.put(R.id.content_order_summery, 7);
        viewIds.put(R.id.cart_state, 8);
        viewIds.put(R.id.scroll_view_address_fragment, 9);
        viewIds.put(R.id.checkbox_parent_content, 10);
        viewIds.put(R.id.checkout_address_fragment, 11);
        viewIds.put(R.id.tv_shopping_cart_total, 12);
        viewIds.put(R.id.btnProceedCheckout_address_fragment, 13);
        viewIds.put(R.id.btnCancel_address_fragment, 14);
    }

    public CheckoutAddressFragmentBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the slot array, which the private
        // constructor then unpacks.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 15, includes, viewIds));
    }

    // Receives the views mapped once, before the superclass constructor runs.
    private CheckoutAddressFragmentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (SimpleButton) bindings[13], (HorizontalStepView) bindings[8], (AppCompatCheckBox) bindings[10], (FormBaseBinding) bindings[2], (ProgressOverlayBindingBase) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (FormBaseBinding) bindings[3], (RelativeLayout) bindings[0], (ScrollView) bindings[9], (SimpleTextView) bindings[6], (SimpleTextView) bindings[12],
                (SimpleButton) bindings[14]);
        LinearLayout checkoutAddressLayout = (LinearLayout) bindings[11];
        SimpleTextView titleText = (SimpleTextView) bindings[5];
        // Registering each include as contained makes this binding the parent that drives its
        // rebinds. The null checks let construction go on when an include was not mapped.
        ViewDataBinding includedSummary = this.includedCheckoutUser;
        if (includedSummary != null) {
            setContainedBinding(includedSummary);
        }
        ViewDataBinding progressBarLayout = this.progressBarLayout;
        if (progressBarLayout != null) {
            setContainedBinding(progressBarLayout);
        }
        this.rlCheckoutThankyouSelfDelivery.setTag(null);
        ViewDataBinding includedDetails = this.rlContactDetailsCheckoutSelfDelivery;
        if (includedDetails != null) {
            setContainedBinding(includedDetails);
        }
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The reset uses the same lock as invalidateAll and hasPendingBindings, and the child
        // bindings run after that lock is released.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedCheckoutUser);
        executeBindingsOn(this.rlContactDetailsCheckoutSelfDelivery);
        executeBindingsOn(this.progressBarLayout);
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own pending work decides first. Otherwise the result is true as soon as any included
        // binding reports work, and they are checked in the order executeBindings runs them.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (!this.includedCheckoutUser.hasPendingBindings()) {
            if (this.rlContactDetailsCheckoutSelfDelivery.hasPendingBindings()) {
                return true;
            } else if (this.progressBarLayout.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true. The children are invalidated too,
            // so the scheduled rebind refreshes them as well.
            dirtyFlags = 8;
        }
        this.includedCheckoutUser.invalidateAll();
        this.rlContactDetailsCheckoutSelfDelivery.invalidateAll();
        this.progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }
}
