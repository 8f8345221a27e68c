/*
 * Abstract holder for a layout that exposes one RecyclerView; it asks ViewDataBinding for no
 * observed-field slots and stores the list view given by the subclass.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
    }

}
