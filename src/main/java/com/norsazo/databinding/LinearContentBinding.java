/*
 * Abstract binding that holds one LinearLayout, assigned once by a subclass constructor and never
 * changed afterwards, and declares zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public LinearContentBinding(Object _bindingComponent, View _root, LinearLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
    }
}
