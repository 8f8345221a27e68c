/*
 * Binds a cart summary layout of thirteen view slots to the fields declared by
 * StepProgressBinding, and keeps one included layout binding in step with itself. The constructor
 * maps views by index through the static tables, hands the typed views to the superclass,
 * registers the included binding as a child and then marks everything dirty. Invalidation, pending
 * checks and execution all forward to that child, so a rebind of this binding also rebinds the
 * included layout. No variables or observable fields are bound, so setVariable and onFieldChange
 * always decline.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.pro.nl.sikkens.R;

public final class CartSummaryBinding2 extends StepProgressBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root; its include of full_screen_progress_bar is placed in slot 1, leaving
    // slots 2 to 12 for the views with ids listed below.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_layout_main, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_no_of_items, 4);
    sViewsWithIds.put(R.id.content_order_summery, 5);
    sViewsWithIds.put(R.id.cart_state, 6);
    sViewsWithIds.put(R.id.scroll_view_rdbtns, 7);
    sViewsWithIds.put(R.id.options, 8);
    sViewsWithIds.put(R.id.radio_group_btn, 9);
    sViewsWithIds.put(R.id.ly_payment, 10);
    sViewsWithIds.put(R.id.tv_shopping_cart_total, 11);
    sViewsWithIds.put(R.id.btnProceedToPayment, 12);
  }

  /**
   * Starts with all bits set so the binding counts as pending before the first invalidateAll; only
   * zero versus nonzero matters to the methods here.
   */
  public long mDirtyFlags = -1L;

  public CartSummaryBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
        sViewsWithIds));
  }

  private CartSummaryBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, ((SimpleButton) bindings[12]),
        ((HorizontalStepView) bindings[6]), ((ProgressOverlayBindingBase) bindings[1]),
        ((LinearLayout) bindings[5]), ((CustomRadioGroup) bindings[9]),
        ((RelativeLayout) bindings[2]), ((SimpleTextView) bindings[4]),
        ((SimpleTextView) bindings[11]));
    // views without a field are only type-checked
    LinearLayout paymentLayout = (LinearLayout) bindings[10];
    LinearLayout optionsLayout = (LinearLayout) bindings[8];
    ScrollView radioButtonsScrollView = (ScrollView) bindings[7];
    SimpleTextView titleView = (SimpleTextView) bindings[3];
    // Makes this binding the parent of the included binding held in includedLayout, so that the
    // child's rebind requests are routed through this one.
    setContainedBinding(this.includedLayout);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets the binding be looked up later from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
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
