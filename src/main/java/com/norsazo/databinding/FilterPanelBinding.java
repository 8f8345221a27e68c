package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class FilterPanelBinding extends ProductTileBinding {

  /**
   * Maps each layout view id to its slot in the array filled by mapBindings; slot 0 is the root, so the
   * count passed to mapBindings (8) must stay one above the highest index here.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.llFilterHeader, 1);
    viewIdIndex.put(R.id.tvClearSelection, 2);
    viewIdIndex.put(R.id.ivClose, 3);
    viewIdIndex.put(R.id.svFilterItems, 4);
    viewIdIndex.put(R.id.llFilterList, 5);
    viewIdIndex.put(R.id.llFilterBtn, 6);
    viewIdIndex.put(R.id.btnFilterBtn, 7);
  }

  /**
   * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public FilterPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndex));
  }

  // Receives the view array mapped once by the public constructor.
  private FilterPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Array slots follow viewIdIndex: 7 is btnFilterBtn, 3 ivClose, 5 llFilterList, 2
    // tvClearSelection, and 0 is the root handed over as header.
    super(bindingComponent, view,
        (SimpleButton) bindings[7] /*btnFilterBtn*/,
        (ImageView) bindings[3] /*ivClose*/,
        (LinearLayout) bindings[5] /*llFilterList*/,
        (RelativeLayout) bindings[0] /*header*/,
        (SimpleTextView) bindings[2] /*tvClearSelection*/
        );
    this.header.setTag(null);
    // Tags the root so the binding can be found again from its view.
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind as the last step of construction, once all
    // fields are set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, as this layout has no variables of its own.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending bindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock that invalidateAll() and hasPendingBindings() take, so a concurrent invalidateAll() is not
      // half seen.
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
