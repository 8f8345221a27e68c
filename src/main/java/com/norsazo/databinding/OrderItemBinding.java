/*
 * Holds typed references to the views of one order row: product image and colour swatch, order
 * count, date, number, value and status with their labels, and a border line. The constructor
 * stores each view in the field of the same position.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class OrderItemBinding extends ViewDataBinding {

	/**
	 * A plain View, not a text or image widget, as is productColorView.
	 */
	public final View borderLine;
	public final ImageView productImage;
	public final RelativeLayout orderCountLayout;
	public final LinearLayout orderDetailsLayout;
	/**
	 * Each shown value has a separate label field: orderNo pairs with orderNoLabel, orderStatus
	 * with orderStatusLabel, and orderValue with orderValueLabel.
	 */
	public final SimpleTextView orderNo;
	public final SimpleTextView orderNoLabel;
	public final SimpleTextView orderStatus;
	public final SimpleTextView orderStatusLabel;
	public final SimpleTextView orderValue;
	public final SimpleTextView orderValueLabel;
	public final View productColorView;
	public final SimpleTextView orderCountText;
	public final SimpleTextView orderDateText;

	/**
	 * Thirteen views are matched to fields by position, and many share the SimpleTextView type, so
	 * a swapped argument would still compile.
	 */
	public OrderItemBinding(Object _bindingComponent, View _root, View borderLine, ImageView productImage
			, RelativeLayout orderCountLayout, LinearLayout orderDetailsLayout, SimpleTextView orderNo, SimpleTextView orderNoLabel
			, SimpleTextView orderStatus, SimpleTextView orderStatusLabel, SimpleTextView orderValue
			, SimpleTextView orderValueLabel, View productColorView, SimpleTextView orderCountText, SimpleTextView orderDateText) {
        // The 0 means there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
		this.borderLine = borderLine;
		this.productImage = productImage;
		this.orderCountLayout = orderCountLayout;
		this.orderDetailsLayout = orderDetailsLayout;
		this.orderNo = orderNo;
		this.orderNoLabel = orderNoLabel;
		this.orderStatus = orderStatus;
		this.orderStatusLabel = orderStatusLabel;
		this.orderValue = orderValue;
		this.orderValueLabel = orderValueLabel;
		this.productColorView = productColorView;
		this.orderCountText = orderCountText;
		this.orderDateText = orderDateText;
	}
}
