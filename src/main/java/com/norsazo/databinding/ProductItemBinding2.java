package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Product row binding; several mapped slots (1, 8, 9, 13) get no field and are only located by mapBindings.
 */
public final class ProductItemBinding2 extends CardHeaderBaseBinding {

  /**
   * Slots 1 to 15 plus the root at 0 give the size 16 passed to mapBindings; a new id needs the next slot
   * and a larger count.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // R is fully qualified across this class because it imports no R.
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.linearLayout_content, 1);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.product_img_lyt, 2);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.iv_productImage, 3);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.product_color_view, 4);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.tv_product_name, 5);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.tv_product_colour, 6);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.tv_product_size, 7);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.ly_quantity_product_details, 8);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.quantity_product_details, 9);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.iv_remove_product_qty, 10);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.tv_selected_quantity_product, 11);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.iv_add_product_qty, 12);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.linear_layout_item_cost, 13);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.tv_remove, 14);
    viewIdIndex.put(com.norsazo.pro.nl.sikkens.R.id.tv_product_price, 15);
  }

  /**
   * All bits set so the binding is dirty until the first executeBindings().
   */
  public long dirtyFlags = -1L;

  public ProductItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdIndex));
  }

  // Receives the view array mapped once by the public constructor.
  private ProductItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order must match the parent constructor rather than slot order, for example slot
    // 12, the add button, comes first.
    super(bindingComponent, view,
        (ImageView) bindings[12] /*ivAddProductQty*/,
        (ImageView) bindings[3] /*ivProductImage*/,
        (ImageView) bindings[10] /*ivRemoveProductQty*/,
        (View) bindings[4] /*productColorView*/,
        (FrameLayout) bindings[2] /*productImgLyt*/,
        (SimpleTextView) bindings[14] /*tvRemove*/,
        (SimpleTextView) bindings[11] /*tvSelectedQuantityProduct*/,
        (SimpleTextView) bindings[15] /*tvProductPrice*/,
        (SimpleTextView) bindings[7] /*tvProductSize*/,
        (SimpleTextView) bindings[5] /*tvProductName*/,
        (SimpleTextView) bindings[6] /*tvProductColour*/
        );
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
    // Marks dirty and schedules the first bind after the root is tagged.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used; the row has no bound variables.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // True until executeBindings() clears the flags.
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
