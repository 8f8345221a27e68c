/*
 * Binds a dialog layout with two image views, a ShapeableImageView and three text views, passing
 * six mapped views to AvatarCardBinding. The constructor tags the root with itself and calls
 * invalidateAll, and executeBindings clears the dirty flag without writing to views because no
 * variables or field changes are handled.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserDialogBinding extends AvatarCardBinding {
  /**
   * Ids take slots 1 to 6 of the size-7 array; the superclass receives them as 5, 1, 6, 3, 2, 4,
   * so add_image_view comes first and user_image_view last.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.close_alert_dialog_iv, 1);
    sparseIntArray.put(R.id.dialog_user_name_text, 2);
    sparseIntArray.put(R.id.dialog_message_text, 3);
    sparseIntArray.put(R.id.user_image_view, 4);
    sparseIntArray.put(R.id.add_image_view, 5);
    sparseIntArray.put(R.id.dialog_description_text, 6);
  }
  
  public UserDialogBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
  }

  private UserDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (AppCompatImageView)bindings[5], (ImageView)bindings[1], (SimpleTextView)bindings[6], (SimpleTextView)bindings[3], (SimpleTextView)bindings[2], (ShapeableImageView)bindings[4]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Tagging the root with R.id.dataBinding lets later binding lookups on it return this
    // instance.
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
    // Returning false reports that no variable id is handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
