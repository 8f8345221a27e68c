/*
 * Base binding for a new-project form that exposes its done button, close icon, name and
 * description inputs and root layout as public final fields. Each is set once in the constructor
 * after super, which receives 0 observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class NewProjectBindingBase extends ViewDataBinding {
  // views
  public final SimpleButton doneButton;
  public final ImageView closeIcon;
  public final SimpleEditText descriptionInput;
  public final SimpleEditText nameInput;
  public final LinearLayout rootLayout;

  /**
   * Description comes before name in the parameter list, so callers must not pass the two inputs
   * in slot order.
   */
  public NewProjectBindingBase(Object bindingComponent, final View root_,
      final SimpleButton doneButton, final ImageView closeIcon,
      final SimpleEditText descriptionInput, final SimpleEditText nameInput,
      final LinearLayout rootLayout) {
     super(bindingComponent, root_, 0);
    this.doneButton = doneButton;
    this.closeIcon = closeIcon;
    this.descriptionInput = descriptionInput;
    this.nameInput = nameInput;
    this.rootLayout = rootLayout;
  }
}
