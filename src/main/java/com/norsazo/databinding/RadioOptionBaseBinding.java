/*
 * Abstract base for a radio option row that keeps the radio button and two text views as final
 * fields for its subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {
    public RadioOptionBaseBinding(Object bindingComponent, View root, RadioButton radioButton,
        SimpleTextView primaryText, SimpleTextView secondaryText) {
        // Zero means ViewDataBinding tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.radioButton = radioButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public final RadioButton radioButton;
    public final SimpleTextView primaryText;
    public final SimpleTextView secondaryText;
}
