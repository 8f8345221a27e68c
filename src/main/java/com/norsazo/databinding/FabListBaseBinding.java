/*
 * Abstract binding that keeps a floating action button, a recycler view, a linear layout, an edit
 * text, a separator view, a progress bar and a nested inner binding. The subclass passes all of
 * them once and reserves one observed local field through the third super argument.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBaseBinding extends ViewDataBinding {

  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  public final EditText editText;

  public final View separator;

  /**
   * Nested binding of an included layout, reached through this binding.
   */
  public final SimpleLayoutBinding innerBinding;

  public final ProgressBar progressBar;

  public FabListBaseBinding(Object _bindingComponent, View _root, FloatingActionButton fab,
      RecyclerView recyclerView, LinearLayout container, EditText editText, View separator,
      SimpleLayoutBinding innerBinding, ProgressBar progressBar) {
    super(_bindingComponent, _root, 1);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.container = container;
    this.editText = editText;
    this.separator = separator;
    this.innerBinding = innerBinding;
    this.progressBar = progressBar;
  }
}
