/*
 * Binds a scrolling layout with a progress bar, images, title, description, name and code texts
 * and a share icon, handing ten mapped views to LoadingStateBinding. The constructor tags the root
 * with itself and calls invalidateAll; executeBindings then resets the flag and hasPendingBindings
 * reports whether it is set. No variable or field change is handled, so rebinds here write nothing
 * to the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class TrendsColorBinding extends LoadingStateBinding {
  /**
   * Ids take slots 1 to 10 of the size-11 array; slot 0 holds the NestedScrollView whose tag the
   * constructor clears.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.trends_main_color_layout, 1);
    sparseIntArray.put(R.id.trends_progress_bar, 2);
    sparseIntArray.put(R.id.trends_image_view, 3);
    sparseIntArray.put(R.id.trends_color_title_text_view, 4);
    sparseIntArray.put(R.id.trends_color_description_text_view, 5);
    sparseIntArray.put(R.id.trends_color_layout, 6);
    sparseIntArray.put(R.id.trends_color_name_text_view, 7);
    sparseIntArray.put(R.id.trends_color_code_text_view, 8);
    sparseIntArray.put(R.id.trends_heart_image_view, 9);
    sparseIntArray.put(R.id.inspiration_color_share, 10);
  }
  
  public TrendsColorBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
  }

  private TrendsColorBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Example of the slot order: slot 10 (inspiration_color_share) goes first and slot 2
    // (trends_progress_bar) last, so reordering the table entries changes which view each
    // superclass parameter gets.
    super(bindingComponent, view, (ImageView)bindings[10], (TextView)bindings[8], (TextView)bindings[5], (RelativeLayout)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (ImageView)bindings[9], (ImageView)bindings[3], (LinearLayout)bindings[1], (ProgressBar)bindings[2]);
    ((NestedScrollView)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // Clearing the flags under the lock keeps hasPendingBindings() from seeing a half-finished rebind on another
    // thread.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Example: a flag of 1 after construction gives true and 0 after executeBindings gives
      // false; the -1 from the initializer would also count as pending.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    // Setting the flag before requestRebind() makes sure the scheduled rebind finds work pending; requestRebind() runs
    // outside the lock so the lock is not held while it schedules.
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
    return false;
  }
}
