/*
 * Holds typed references to the inspiration detail screen's image, title, description text and
 * colour layout.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class InspirationDetailsBinding extends ViewDataBinding {

	public final LinearLayout colorLayout;
	public final TextView descriptionText;
	public final ImageView detailsImage;
	public final SimpleTextView detailsTitle;

	public InspirationDetailsBinding(Object _bindingComponent, View _root, LinearLayout colorLayout
			, TextView descriptionText, ImageView detailsImage, SimpleTextView detailsTitle) {
        // Zero observable fields, so nothing registers field listeners.
        super(_bindingComponent, _root, 0);
		this.colorLayout = colorLayout;
		this.descriptionText = descriptionText;
		this.detailsImage = detailsImage;
		this.detailsTitle = detailsTitle;
	}
}
