/*
 * Binds a product info section that has no variables. The public constructor maps three slots, and
 * the private constructor casts them into the heading and container fields. The dirty flags,
 * guarded by the instance lock, track whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductInfoBinding extends ProductInfoBaseBinding {

  /**
   * The root sits at slot 0, the heading at 1 and the container at 2, so mapBindings gets size 3;
   * adding an id needs slot 3 and size 4.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.product_info_section_heading_product_details_page, 1);
    viewIdIndex.put(R.id.product_details_page_product_info_section_parent, 2);
  }

  /**
   * Starts with all bits set; invalidateAll() narrows it to 1 and executeBindings() sets it to 0.
   */
  public long dirtyFlags = -1L;

  public ProductInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
  }

  // Receives the view array mapped once by the public constructor.
  private ProductInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The container comes first although it sits in slot 2, matching the base constructor's
    // parameter order.
    super(bindingComponent, view,
        (LinearLayout) bindings[2] /*sectionContainer*/,
        (SimpleTextView) bindings[1] /*sectionHeading*/
        );
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      // Cleared under the lock that invalidateAll() and hasPendingBindings() also take.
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
