/*
 * Holds typed references to a list and the title shown with it.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitleBinding extends ViewDataBinding {

	public final RecyclerView itemList;
	public final TextView listTitle;

	public ListWithTitleBinding(Object _bindingComponent, View _root, RecyclerView itemList, TextView listTitle) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
		this.itemList = itemList;
		this.listTitle = listTitle;
	}
}
