/*
 * Holds typed references to a menu list and eight menu entry views, each stored as given.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class NavigationMenuBinding extends ViewDataBinding {

	/**
	 * The list is a RecyclerView, while each entry below is a single SimpleTextView.
	 */
	public final RecyclerView menuList;
	public final SimpleTextView itemProducts;
	public final SimpleTextView itemProjects;
	public final SimpleTextView itemInspiration;
	public final SimpleTextView itemVideo;
	public final SimpleTextView itemColourPicker;
	public final SimpleTextView itemColourSelect;
	public final SimpleTextView itemVisualizer;
	public final SimpleTextView itemColourOfYear;

	public NavigationMenuBinding(Object _bindingComponent, View _root, RecyclerView menuList
			, SimpleTextView itemProducts, SimpleTextView itemProjects, SimpleTextView itemInspiration
			, SimpleTextView itemVideo, SimpleTextView itemColourPicker, SimpleTextView itemColourSelect
			, SimpleTextView itemVisualizer, SimpleTextView itemColourOfYear) {
        // No observable fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
		this.menuList = menuList;
		this.itemProducts = itemProducts;
		this.itemProjects = itemProjects;
		this.itemInspiration = itemInspiration;
		this.itemVideo = itemVideo;
		this.itemColourPicker = itemColourPicker;
		this.itemColourSelect = itemColourSelect;
		this.itemVisualizer = itemVisualizer;
		this.itemColourOfYear = itemColourOfYear;
	}
}
