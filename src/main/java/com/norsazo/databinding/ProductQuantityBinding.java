/*
 * Concrete binding for a product quantity layout: mapBindings fills a four-slot array from the
 * root linear layout and three text views found by id, the constructor passes pack size, price and
 * quantity to the base binding, and the root is tagged with this binding. With no variables, a
 * rebind only resets the dirty flag, and invalidateAll in the constructor leaves one rebind
 * requested.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductQuantityBinding extends ProductQuantityBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.quantity, 1);
    viewIds.put(R.id.pack_size, 2);
    viewIds.put(R.id.price, 3);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ProductQuantityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4
        , null, viewIds));
  }
  private ProductQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 2, 3, 1, that is pack size, price, then quantity, matching the base parameter
    // order rather than id order.
    super(bindingComponent, root
          , (com.norsazo.framework.base.SimpleTextView) bindings[2]
          , (com.norsazo.framework.base.SimpleTextView) bindings[3]
          , (com.norsazo.framework.base.SimpleTextView) bindings[1]
          );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;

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
