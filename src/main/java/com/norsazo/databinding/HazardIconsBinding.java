/*
 * Holds typed references to the hazard-icons section: the outer layout, the icon list and its
 * title.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class HazardIconsBinding extends ViewDataBinding {

	public final LinearLayout hazardLayout;
	public final RecyclerView hazardIconsList;
	public final SimpleTextView hazardIconsTitle;

	public HazardIconsBinding(Object _bindingComponent, View _root, LinearLayout hazardLayout
			, RecyclerView hazardIconsList, SimpleTextView hazardIconsTitle) {
        // No observable fields are tracked, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
		this.hazardLayout = hazardLayout;
		this.hazardIconsList = hazardIconsList;
		this.hazardIconsTitle = hazardIconsTitle;
	}
}
