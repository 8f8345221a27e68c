/*
 * Binds a cart item layout by collecting its views into slots once, passing them to
 * CartItemBaseBinding, and then tracking rebinds with a single dirty flag. The constructor tags
 * the root with this binding and calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings clears it and hasPendingBindings reports whether it is set. No variables are
 * accepted, so a rebind writes nothing into the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class CartItemBinding extends CartItemBaseBinding {
  /**
   * Maps view ids to slots 1 to 7 of the array mapBindings fills; every slot must stay below the
   * size 8 passed in the constructor, so a new id needs a larger size.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.linearLayout_content, 1);
    sparseIntArray.put(R.id.iv_productImage, 2);
    sparseIntArray.put(R.id.tv_product_name, 3);
    sparseIntArray.put(R.id.tv_product_colour, 4);
    sparseIntArray.put(R.id.tv_product_size, 5);
    sparseIntArray.put(R.id.tv_item_total, 6);
    sparseIntArray.put(R.id.borderLine, 7);
  }
  
  public CartItemBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
  }

  private CartItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // The content layout is cast to check its type but is not kept.
    // Slots 6, 4, 3, 5 supply total, colour, name and size in CartItemBaseBinding's parameter
    // order.
    super(bindingComponent, view, (View)bindings[7], (ImageView)bindings[2], (SimpleTextView)bindings[6], (SimpleTextView)bindings[4], (SimpleTextView)bindings[3], (SimpleTextView)bindings[5]);
    LinearLayout contentLayout = (LinearLayout)bindings[1];
    ((LinearLayout)bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets later binding lookups on the root return
    // this instance.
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
    // Returning false reports that no variable id is handled by this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
