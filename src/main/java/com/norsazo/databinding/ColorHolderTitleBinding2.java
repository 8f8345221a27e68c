/*
 * Binds a layout with a text view and two line views, mapping them into slots and passing them to
 * DividerTextBinding, then keeping a one-value dirty flag. The constructor tags the root with
 * itself and calls invalidateAll; executeBindings only resets the flag to 0, since the binding
 * accepts no variables and handles no field changes.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorHolderTitleBinding2 extends DividerTextBinding {
  /**
   * Ids map to slots 1 to 4; mapBindings is called with size 5, and slot 0 holds the
   * ConstraintLayout whose tag the constructor clears.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.color_holder_title_layout, 1);
    sparseIntArray.put(R.id.color_holder_title_text_view, 2);
    sparseIntArray.put(R.id.color_holder_title_left_line, 3);
    sparseIntArray.put(R.id.color_holder_title_right_line, 4);
  }
  
  public ColorHolderTitleBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
  }

  private ColorHolderTitleBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // The title layout is cast but not stored; the cast still checks its view type at inflation.
    // Slots 3 and 4 are the left and right lines and slot 2 is the text, matching the superclass
    // parameter order.
    super(bindingComponent, view, (View)bindings[3], (View)bindings[4], (TextView)bindings[2]);
    RelativeLayout titleLayout = (RelativeLayout)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Example: right after construction the flag is 1, so this returns true; after
      // executeBindings it is 0 and this returns false.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that the change needs no rebind.
    return false;
  }
}
