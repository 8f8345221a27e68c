/*
 * Holds typed references to a button row's three buttons, its icon and its label, so code that has
 * the row can use them without looking each one up by id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonRowBinding extends ViewDataBinding {

	public final SimpleButton firstButton;
	public final SimpleButton secondButton;
	public final SimpleButton thirdButton;
	public final ImageView buttonIcon;
	public final SimpleTextView buttonLabel;

	public ButtonRowBinding(Object _bindingComponent, View _root, SimpleButton firstButton
			, SimpleButton secondButton, SimpleButton thirdButton, ImageView buttonIcon, SimpleTextView buttonLabel) {
        // Passing 0 means this binding watches no observable fields, so no field listeners are
        // created for it.
        super(_bindingComponent, _root, 0);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.buttonIcon = buttonIcon;
		this.buttonLabel = buttonLabel;
	}
}
