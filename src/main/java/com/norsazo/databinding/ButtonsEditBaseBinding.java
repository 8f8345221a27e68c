/*
 * Abstract binding holding two buttons and two edit texts as final fields, each set once by the
 * constructor when a subclass for a concrete layout calls it.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class ButtonsEditBaseBinding extends ViewDataBinding {

    public final SimpleButton leftButton;

    public final SimpleButton rightButton;

    public final SimpleEditText firstEditText;

    public final SimpleEditText secondEditText;

    public ButtonsEditBaseBinding(Object bindingComponent, View root,  SimpleButton leftButton,  SimpleButton rightButton,  SimpleEditText firstEditText,  SimpleEditText secondEditText) {
        // The 0 is the count of local observable fields; this base observes none.
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }


}
