/*
 * Holds typed final references to a button, an icon image and a text label, so subclasses pass the
 * mapped views in once and callers read them as fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ActionImageBinding extends ViewDataBinding {
    public final SimpleButton actionButton;
    public final ImageView iconImage;
    public final SimpleTextView labelText;

    /**
     * Passing 0 tells the superclass that this layout has no observable fields to track.
     */
    public ActionImageBinding(Object bindingComponent, View view, SimpleButton actionButton, ImageView iconImage, SimpleTextView labelText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
