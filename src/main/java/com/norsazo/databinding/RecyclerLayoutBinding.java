/*
 * Abstract binding that holds a single RecyclerView, set once by a subclass constructor, and
 * declares zero observable local fields for the library.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
