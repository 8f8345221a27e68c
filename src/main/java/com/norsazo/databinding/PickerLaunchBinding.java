/*
 * Holds a typed reference to the button that launches the picker.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;

public abstract class PickerLaunchBinding extends ViewDataBinding {

	public final SimpleButton launchButton;

	public PickerLaunchBinding(Object _bindingComponent, View _root, SimpleButton launchButton) {
        // No observable fields.
        super(_bindingComponent, _root, 0);
		this.launchButton = launchButton;
	}
}
