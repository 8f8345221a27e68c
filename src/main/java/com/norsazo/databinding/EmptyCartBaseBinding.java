/*
 * Holds the continue button and the root ConstraintLayout of an empty-cart layout for its concrete
 * binding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;

public abstract class EmptyCartBaseBinding extends ViewDataBinding {
    public EmptyCartBaseBinding(Object bindingComponent, View root,
        SimpleButton continueButton, ConstraintLayout rootLayout) {
        // Zero local fields: this binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
    }
    public final SimpleButton continueButton;
    public final ConstraintLayout rootLayout;
}
