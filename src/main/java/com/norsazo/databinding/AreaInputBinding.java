/*
 * Binds an area input layout that has no variables. The public constructor maps the root and four
 * ids into a five-slot array, and the private constructor casts each slot into its field.
 * invalidateAll() marks the binding dirty and executeBindings() clears the flags. invalidateAll(),
 * hasPendingBindings() and executeBindings() share dirtyFlags under the instance lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class AreaInputBinding extends AreaInputBaseBinding {

  /**
   * Four mapped ids in slots 1 to 4, plus the root at 0, give the size 5 passed to mapBindings.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // These slot numbers must match the indexes read in the private constructor; changing one
    // without the other casts the wrong view.
    viewIdIndex.put(R.id.product_name, 1);
    viewIdIndex.put(R.id.area_textview, 2);
    viewIdIndex.put(R.id.unit_textview, 3);
    viewIdIndex.put(R.id.keypad_back_space, 4);
  }

  /**
   * All bits set, so dirty until executeBindings().
   */
  public long dirtyFlags = -1L;

  public AreaInputBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
  }

  // Receives the view array mapped once by the public constructor.
  private AreaInputBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: slot 2 comes first as
    // areaText and slot 1 is third as productName.
    super(bindingComponent, view,
        (TextView) bindings[2] /*areaText*/,
        (ImageView) bindings[4] /*keypadBackSpace*/,
        (TextView) bindings[1] /*productName*/,
        (TextView) bindings[3] /*unitText*/
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0, the single flag this binding uses.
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
