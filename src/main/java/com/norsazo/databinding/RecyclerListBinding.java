/*
 * Abstract binding that stores the single RecyclerView a subclass passes in and tells
 * ViewDataBinding it watches no local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
  }
}
