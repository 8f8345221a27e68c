/*
 * Binds an order-summary screen with a RelativeLayout root that includes a full-screen progress
 * bar layout, and hands a step view, texts, containers and the included binding to
 * CheckoutStepBinding2. The static block describes the include and maps ten ids to slots 2 to 11
 * of a twelve-slot array. Invalidation, pending checks and execution are also forwarded to the
 * included layout's binding, so the progress overlay is refreshed together with this screen.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.pro.nl.sikkens.R;

public final class OrderSummaryBinding extends CheckoutStepBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Twelve slots: the root at 0, the included layout at 1, and the ten mapped ids at 2 to
        // 11.
        includes = new ViewDataBinding.IncludedLayouts(12);
        String[] includeNames = {"full_screen_progress_bar"};
        // the progress bar layout is included at binding index 1
        includes.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_no_of_items, 3);
        viewIdMap.put(R.id.total_amount, 4);
        viewIdMap.put(R.id.content_order_summery, 5);
        viewIdMap.put(R.id.cart_state, 6);
        viewIdMap.put(R.id.scroll_view_rdbtns, 7);
        viewIdMap.put(R.id.confirmation_lyt, 8);
        viewIdMap.put(R.id.confirmationiv, 9);
        viewIdMap.put(R.id.confirmation_title, 10);
        viewIdMap.put(R.id.confirmation_msg, 11);
    }
    public long dirtyFlags = -1L;

    public OrderSummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HorizontalStepView) bindings[6], (SimpleTextView) bindings[11], (ProgressOverlayBindingBase) bindings[1], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (NestedScrollView) bindings[7], (SimpleTextView) bindings[4], (SimpleTextView) bindings[3]);
        // Linking the included binding makes its rebind requests go through this binding instead
        // of being scheduled on their own.
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * The included binding is invalidated too, so a full rebind refreshes the progress overlay as
     * well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work if either this binding or the included one is dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * After clearing its own flags, this runs the included binding's pending bindings through the
     * library helper.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedLayout);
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
