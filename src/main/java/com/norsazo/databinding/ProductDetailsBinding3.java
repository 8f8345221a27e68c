/*
 * Binds a five-slot product details action row, exposing only the locate layout required by
 * ProductDetailsLocateBinding. The constructor looks up views by id, keeps slot 2 as the field,
 * clears the root's tag, tags the root with this binding and invalidates it. Nothing is bound from
 * data, so executeBindings only clears mDirtyFlags and hasPendingBindings turns false after the
 * first pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductDetailsBinding3 extends ProductDetailsLocateBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_options_share_add_locate, 1);
    sViewsWithIds.put(R.id.ly_locate_product_details, 2);
    sViewsWithIds.put(R.id.locate_icon_product_detail_page, 3);
    sViewsWithIds.put(R.id.tv_share_product_details, 4);
  }

  public long mDirtyFlags = -1L;

  public ProductDetailsBinding3(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
        sViewsWithIds));
  }

  private ProductDetailsBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If a layout change gives slots 1, 3 or 4 another view type, construction throws
    // ClassCastException even though those views are not stored.
    super(bindingComponent, root, ((LinearLayout) bindings[2]));
    // views without a field are only type-checked
    ImageView locateIcon = (ImageView) bindings[3];
    LinearLayout optionsLayout = (LinearLayout) bindings[1];
    SimpleTextView shareText = (SimpleTextView) bindings[4];

    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so attempts to set layout variables are reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
