/*
 * Abstract binding that holds a progress bar and a recycler view, each assigned once by a subclass
 * constructor, and declares zero observable local fields for the library.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  public ProgressRecyclerBinding2(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
