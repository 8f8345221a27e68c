/*
 * Binds a discount card with a coupon code field, apply and remove buttons, subtotal, discount and
 * estimated delivery rows. VIEW_IDS makes mapBindings fill thirteen slots, and the private
 * constructor casts the views the base binding keeps. It also casts three title texts that the
 * base binding does not keep. The binding declares no variables, so mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings, is its only state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class DiscountCouponBinding extends CardFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and slots 1 to 12 must match the casts below. For
        // example, R.id.ed_discount_code_shopping_cart goes to slot 2 as the SimpleEditText.
        VIEW_IDS.put(R.id.cvDiscountLayout, 1);
        VIEW_IDS.put(R.id.ed_discount_code_shopping_cart, 2);
        VIEW_IDS.put(R.id.btn_apply_coupon_code, 3);
        VIEW_IDS.put(R.id.btn_remove_coupon_code, 4);
        VIEW_IDS.put(R.id.tv_discount_applied_title, 5);
        VIEW_IDS.put(R.id.tv_sub_total_title, 6);
        VIEW_IDS.put(R.id.tv_sub_total, 7);
        VIEW_IDS.put(R.id.llDiscountPrice, 8);
        VIEW_IDS.put(R.id.tv_discount_title, 9);
        VIEW_IDS.put(R.id.tv_discount, 10);
        VIEW_IDS.put(R.id.tv_estimated_delivery_title, 11);
        VIEW_IDS.put(R.id.tv_estimated_delivery_cost, 12);
    }

    public DiscountCouponBinding(final View root, final DataBindingComponent c) {
        // The count of 13 is the highest index, 12, plus one, and no included layouts are passed.
        this(root, c, ViewDataBinding.mapBindings(c, root, 13, (IncludedLayouts) null, VIEW_IDS));
    }

    private DiscountCouponBinding(final View root, final DataBindingComponent c, final Object[] bindings) {
        // The two buttons in slots 3 and 4 come first because of the base constructor's parameter
        // order. The discount price row in slot 8 is passed as a LinearLayout.
        super(c, root, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (CardView) bindings[1],
                (SimpleEditText) bindings[2], (LinearLayout) bindings[8], (SimpleTextView) bindings[10],
                (SimpleTextView) bindings[5], (SimpleTextView) bindings[12], (SimpleTextView) bindings[7]);
        mDirtyFlags = -1L;
        // These views have no field in the base binding but are still type-checked.
        SimpleTextView discountTitle = (SimpleTextView) bindings[9];
        SimpleTextView estimatedDeliveryTitle = (SimpleTextView) bindings[11];
        SimpleTextView subTotalTitle = (SimpleTextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 in place of -1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
