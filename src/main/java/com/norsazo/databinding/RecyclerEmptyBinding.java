/*
 * Holds final references to a list view, its RelativeLayout root, two divider views and a text
 * view, passed in once by a subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final RelativeLayout rootLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView emptyText;

    public RecyclerEmptyBinding(Object bindingComponent, View view, RecyclerView listView, RelativeLayout rootLayout, View topDivider, View bottomDivider, TextView emptyText) {
        // Zero observable fields are reserved, so this base tracks no property changes.
        super(bindingComponent, view, 0);
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.emptyText = emptyText;
    }
}
