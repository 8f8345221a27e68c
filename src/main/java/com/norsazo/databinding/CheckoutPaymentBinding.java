/*
 * Binds the checkout payment screen, which shows an order summary, delivery and billing addresses,
 * delivery text, a terms checkbox, payment and retry buttons, and an included full-screen progress
 * layout. VIEW_IDS and INCLUDES tell mapBindings how to fill a 41-slot array, and the private
 * constructor casts those slots into the base binding. The included progress binding is tied to
 * this one: invalidateAll, executeBindings and hasPendingBindings each forward to it. As a result,
 * a rebind of the screen also rebinds the child, and pending work in the child counts as pending
 * here.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.pro.nl.sikkens.R;

public final class CheckoutPaymentBinding extends CheckoutOrderSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // The 41 matches the slot count passed to mapBindings, so both describe the same array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(41);
        String[] sArr = new String[]{"full_screen_progress_bar"};
        // Inside the layout in slot 0, the include tagged full_screen_progress_bar is inflated as
        // the full_screen_progress_bar layout, and its binding goes into slot 1; that is why slot
        // 1 is cast to ProgressOverlayBindingBase below.
        INCLUDES.setIncludes(0, sArr, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 40 come from this table, and each number must match a cast in the private
        // constructor. For example, R.id.btn_make_payment maps to 36, and R.id.btn_retry_payment
        // maps to 40, which are the two SimpleButtons passed first.
        VIEW_IDS.put(R.id.relative_layout_main, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.tv_no_of_items, 4);
        VIEW_IDS.put(R.id.rl_payment_summary, 5);
        VIEW_IDS.put(R.id.content_order_summery, 6);
        VIEW_IDS.put(R.id.cart_state, 7);
        VIEW_IDS.put(R.id.scroll_view_rdbtns, 8);
        VIEW_IDS.put(R.id.tv_title_delivery_address, 9);
        VIEW_IDS.put(R.id.tv_name_fragment_payment, 10);
        VIEW_IDS.put(R.id.tv_addr_line_1_payment, 11);
        VIEW_IDS.put(R.id.tv_addr_line_2_payment, 12);
        VIEW_IDS.put(R.id.tv_addr_city_payment, 13);
        VIEW_IDS.put(R.id.tv_addr_pincode_payment, 14);
        VIEW_IDS.put(R.id.tv_phone_num_payment, 15);
        VIEW_IDS.put(R.id.tv_email_payment, 16);
        VIEW_IDS.put(R.id.tv_title_billing_address, 17);
        VIEW_IDS.put(R.id.tv_no_billing_addr, 18);
        VIEW_IDS.put(R.id.linear_layout_content_billing_addr, 19);
        VIEW_IDS.put(R.id.tv_billing_name_fragment_payment, 20);
        VIEW_IDS.put(R.id.tv_billing_line_1_payment, 21);
        VIEW_IDS.put(R.id.tv_billing_line_2_payment, 22);
        VIEW_IDS.put(R.id.tv_billing_city_payment, 23);
        VIEW_IDS.put(R.id.tv_billing_pincode_payment, 24);
        VIEW_IDS.put(R.id.tv_billing_phone, 25);
        VIEW_IDS.put(R.id.tv_billing_email, 26);
        VIEW_IDS.put(R.id.tv_title_delivery, 27);
        VIEW_IDS.put(R.id.tv_delivery_1, 28);
        VIEW_IDS.put(R.id.tv_delivery_2, 29);
        VIEW_IDS.put(R.id.tv_terms_condition, 30);
        VIEW_IDS.put(R.id.checkboxTermsCondition, 31);
        VIEW_IDS.put(R.id.tv_termsandconditions_accept, 32);
        VIEW_IDS.put(R.id.tv_termsandconditionsbutton, 33);
        VIEW_IDS.put(R.id.checkout_address_fragment, 34);
        VIEW_IDS.put(R.id.tv_shopping_cart_total, 35);
        VIEW_IDS.put(R.id.btn_make_payment, 36);
        VIEW_IDS.put(R.id.rl_failed_payment, 37);
        VIEW_IDS.put(R.id.tv_total, 38);
        VIEW_IDS.put(R.id.ll_retry_payment, 39);
        VIEW_IDS.put(R.id.btn_retry_payment, 40);
    }

    public CheckoutPaymentBinding(final View root, final DataBindingComponent c) {
        // The array holds 41 slots: 0 for the root layout, 1 for the included progress binding,
        // and 2 to 40 for the ids above.
        this(root, c, ViewDataBinding.mapBindings(c, root, 41, INCLUDES, VIEW_IDS));
    }

    private CheckoutPaymentBinding(final View root, final DataBindingComponent c, final Object[] bindings) {
        // The order of these arguments must follow the base constructor's parameters and not the
        // slot order, so the slots listed here jump around, for example 36, 40, 7, 31, 1.
        super(c, root, (SimpleButton) bindings[36], (SimpleButton) bindings[40], (HorizontalStepView) bindings[7],
                (AppCompatCheckBox) bindings[31], (ProgressOverlayBindingBase) bindings[1],
                (LinearLayout) bindings[6], (LinearLayout) bindings[19], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[37], (RelativeLayout) bindings[5], (NestedScrollView) bindings[8],
                (SimpleTextView) bindings[13], (SimpleTextView) bindings[11], (SimpleTextView) bindings[12],
                (SimpleTextView) bindings[14], (SimpleTextView) bindings[23], (SimpleTextView) bindings[26],
                (SimpleTextView) bindings[21], (SimpleTextView) bindings[22], (SimpleTextView) bindings[20],
                (SimpleTextView) bindings[25], (SimpleTextView) bindings[24], (SimpleTextView) bindings[28],
                (SimpleTextView) bindings[29], (SimpleTextView) bindings[16], (SimpleTextView) bindings[10],
                (SimpleTextView) bindings[18], (SimpleTextView) bindings[4], (SimpleTextView) bindings[15],
                (SimpleTextView) bindings[35], (SimpleTextView) bindings[33]);
        // Here -1 sets every flag bit, but invalidateAll at the end of the constructor replaces
        // it.
        mDirtyFlags = -1L;
        // These views have no field in the base binding but are still type-checked.
        LinearLayout checkoutAddressLayout = (LinearLayout) bindings[34];
        LinearLayout retryPaymentLayout = (LinearLayout) bindings[39];
        SimpleTextView termsConditionText = (SimpleTextView) bindings[30];
        SimpleTextView termsAcceptText = (SimpleTextView) bindings[32];
        SimpleTextView titleText = (SimpleTextView) bindings[3];
        SimpleTextView billingAddressTitle = (SimpleTextView) bindings[17];
        SimpleTextView deliveryTitle = (SimpleTextView) bindings[27];
        SimpleTextView deliveryAddressTitle = (SimpleTextView) bindings[9];
        SimpleTextView totalText = (SimpleTextView) bindings[38];
        // Link the included progress bar binding back to this binding.
        ViewDataBinding included = fullScreenProgressBar;
        // Making this the containing binding of the included one ties the child's binding updates
        // to this binding.
        if (included != null) {
            setContainedBinding(included);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library look it up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks both this binding and the included one dirty, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs any pending work in the included progress binding, because this binding has nothing
        // of its own to apply once its flags are cleared.
        executeBindingsOn(fullScreenProgressBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; nothing here tests a
            // particular bit.
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind of this screen also refreshes the
        // progress overlay.
        fullScreenProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Reached only when this binding is clean; the child's pending state then decides the
        // result.
        if (fullScreenProgressBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
