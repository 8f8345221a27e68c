/*
 * Binds a seven-slot order list layout to the fields of ListContainerBinding, including an
 * included empty-state layout typed as EmptyCartBaseBinding. The constructor resolves views by id
 * and by include, registers the binding held in toolbar as a child, clears layout tags and tags
 * the root with this binding. Invalidation, pending checks and execution are forwarded to that
 * child so it rebinds together with its parent; this binding itself binds no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class OrderListBinding extends ListContainerBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(7);
    // The layout_empty_orders include sits inside the LinearLayout at slot 1 and is mapped to slot
    // 2.
    sIncludes.setIncludes(1,
        new String[]{"layout_empty_orders"}, new int[]{2}, new int[]{R.layout.layout_empty_orders});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.total_item, 4);
    sViewsWithIds.put(R.id.order_group_recycler, 5);
    sViewsWithIds.put(R.id.fl_order_progress_bar, 6);
  }

  public long mDirtyFlags = -1L;

  public OrderListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
        sViewsWithIds));
  }

  private OrderListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, ((EmptyCartBaseBinding) bindings[2]),
        ((FrameLayout) bindings[6]), ((LinearLayout) bindings[1]),
        ((RecyclerView) bindings[5]), ((SimpleTextView) bindings[4]));
    // view without a field is only type-checked
    SimpleTextView titleView = (SimpleTextView) bindings[3];
    setContainedBinding(this.toolbar);
    // linearContainer is a superclass field; its tag is cleared along with the root's once mapping
    // has read them.
    this.linearContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so a child with pending work also makes this binding report
    // pending.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbar);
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
