/*
 * Base binding that keeps the layout's RelativeLayout container in a final field; AddIdeaBinding
 * supplies the root view as that container.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddIdeaBaseBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public AddIdeaBaseBinding(Object bindingComponent, View root,
      RelativeLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
