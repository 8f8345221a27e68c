/*
 * Holds one typed reference to a root view, stored as given.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

	public final View rootView;

	public SingleViewBinding2(Object _bindingComponent, View _root, View rootView) {
        super(_bindingComponent, _root, 0);
		this.rootView = rootView;
	}
}
