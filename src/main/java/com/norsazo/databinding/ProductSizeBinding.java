package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductSizeBinding extends ProductSizeBaseBinding {

  /**
   * Slot numbers run from 1 to 12, so mapBindings is given 13 slots with the root at 0; a new id needs a new
   * slot and a larger count.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.product_name, 1);
    viewIdIndex.put(R.id.height_layout, 2);
    // midView has only a View field in this binding, stored as heightDivider; midView2 at slot 8
    // becomes widthDivider.
    viewIdIndex.put(R.id.midView, 3);
    viewIdIndex.put(R.id.height_text, 4);
    viewIdIndex.put(R.id.height_unit, 5);
    viewIdIndex.put(R.id.height_textview, 6);
    viewIdIndex.put(R.id.width_layout, 7);
    viewIdIndex.put(R.id.midView2, 8);
    viewIdIndex.put(R.id.width_text, 9);
    viewIdIndex.put(R.id.width_unit, 10);
    viewIdIndex.put(R.id.width_textview, 11);
    viewIdIndex.put(R.id.keypad_back_space, 12);
  }

  /**
   * Set to all ones so the binding starts dirty.
   */
  public long dirtyFlags = -1L;

  public ProductSizeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdIndex));
  }

  // Receives the view array mapped once by the public constructor.
  private ProductSizeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (ConstraintLayout) bindings[2] /*heightLayout*/,
        (SimpleTextView) bindings[4] /*heightText*/,
        (TextView) bindings[6] /*heightLabel*/,
        (TextView) bindings[5] /*heightUnit*/,
        (ImageView) bindings[12] /*keypadBackSpace*/,
        (View) bindings[3] /*heightDivider*/,
        (View) bindings[8] /*widthDivider*/,
        (TextView) bindings[1] /*productName*/,
        (ConstraintLayout) bindings[7] /*widthLayout*/,
        (SimpleTextView) bindings[9] /*widthText*/,
        (TextView) bindings[11] /*widthLabel*/,
        (TextView) bindings[10] /*widthUnit*/
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Marks dirty and schedules a bind as the last constructor step.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets to clean under the lock shared with invalidateAll() and hasPendingBindings().
      dirtyFlags = 0L;
    }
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
