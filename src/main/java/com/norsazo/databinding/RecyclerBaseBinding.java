/*
 * Abstract binding that exposes a single RecyclerView as a final field and tracks no local
 * observable fields, passing 0 to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object bindingComponent, View root,  RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }


}
