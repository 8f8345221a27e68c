/*
 * Binds the product details layout, whose FrameLayout root holds a progress overlay include plus
 * back and close buttons, the product name, area, unit and coat texts, paint quantity, colour
 * selection, pack size, price and an add-to-cart layout. One mapBindings pass fills a 22-slot
 * array, and the constructor hands eighteen entries to ProductDetailsBinding in its parameter
 * order. The included binding, reached through toolbar, is invalidated, checked and executed along
 * with this one, whose own state is just the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductDetailsBindingImpl extends ProductDetailsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Index 0 means the include sits directly in the root; its binding lands in slot 1, so the
    // named views begin at slot 2.
    sIncludes.setIncludes(0, new String[] {"full_screen_progress_bar"}, new int[] {1}, new int[] {com.norsazo.pro.nl.sikkens.R.layout.full_screen_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.back_button, 2);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.close_button, 3);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.product_name, 4);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.area_text, 5);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.area_textview, 6);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.area_unit, 7);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.paint_coats, 8);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.know_more_text, 9);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.paint_quantity, 10);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.paint_unit, 11);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.add_color_layout, 12);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.add_color_view, 13);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.add_icon, 14);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.change_color_layout, 15);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_view, 16);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_name, 17);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.change_color_text, 18);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.pack_size_layout, 19);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.price_label, 20);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.iv_add_cart_product_details, 21);
  }

  public ProductDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in parameter order, for example add_color_layout from slot 12 first and
    // product_name from slot 4 last. Slot 1 is the included binding cast to
    // ProgressOverlayBindingBase, and slots 5, 11 and 13 are mapped but not passed.
    super(bindingComponent, root, (LinearLayout) bindings[12], (ImageView) bindings[14],
        (SimpleTextView) bindings[6], (SimpleTextView) bindings[7], (ImageView) bindings[2],
        (FrameLayout) bindings[15], (SimpleTextView) bindings[18], (ImageView) bindings[3],
        (TextView) bindings[17], (ImageView) bindings[16], (ProgressOverlayBindingBase) bindings[1],
        (LinearLayout) bindings[21], (SimpleTextView) bindings[9], (LinearLayout) bindings[19],
        (SimpleTextView) bindings[8], (SimpleTextView) bindings[10], (SimpleTextView) bindings[20],
        (SimpleTextView) bindings[4]);
      // the included layout's binding belongs to this one
      if (toolbar != null) {
        setContainedBinding(toolbar);
      }
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
    // Sets this class's flag to 0x2 and invalidates the included binding, so both run on the first
    // pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
      toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // This check is reached only when this binding's flag is zero; a pending include still
      // counts as pending work.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      // Runs the include's pending bindings right after clearing this one's flag; there are no
      // expressions of its own to evaluate.
      executeBindingsOn(toolbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
