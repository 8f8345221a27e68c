/*
 * Abstract holder for a layout with an image, a button and two text views, all passed in by a
 * subclass. ViewDataBinding is given zero observed-field slots, so this base tracks no observable
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ImageTextButtonBinding extends ViewDataBinding {

    public final ImageView image;
    public final SimpleButton actionButton;
    public final SimpleTextView descriptionText;
    public final SimpleTextView valueText;

    public ImageTextButtonBinding(Object bindingComponent, View root, ImageView image,
                                  SimpleTextView descriptionText, SimpleButton actionButton,
                                  SimpleTextView valueText) {
        // Zero is the number of observed-field slots ViewDataBinding allocates for this binding.
        super(bindingComponent, root, 0);
        this.image = image;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

}
