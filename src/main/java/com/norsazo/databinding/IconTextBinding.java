/*
 * Holds the four views of an icon-and-text layout as final fields that subclasses and callers can
 * reach. Passing 0 to ViewDataBinding declares no observable local fields, so no field change is
 * tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconRightBelow;
    public final SimpleTextView warningSignText;

    public IconTextBinding(Object _bindingComponent, View _root, ImageView icon_left, ImageView icon_right, ImageView icon_rightBelow, SimpleTextView text) {
        super(_bindingComponent, _root, 0);
        this.iconLeft = icon_left;
        this.iconRight = icon_right;
        this.iconRightBelow = icon_rightBelow;
        this.warningSignText = text;
    }
}
