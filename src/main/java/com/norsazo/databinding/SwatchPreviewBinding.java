/*
 * Holds fixed references to five views of one inflated layout: two plain views, an image, a text
 * view and a RelativeLayout. Callers reach them as fields, and a concrete subclass supplies them
 * once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SwatchPreviewBinding extends ViewDataBinding {
    public final View topDivider;

    public final View bottomDivider;

    public final ImageView swatchIcon;

    public final SimpleTextView swatchName;

    public final RelativeLayout swatchContainer;

    public SwatchPreviewBinding(Object _bindingComponent, View _root, View topDivider, View bottomDivider, ImageView swatchIcon, SimpleTextView swatchName, RelativeLayout swatchContainer) {
        // Zero observable local fields are reserved, so this binding registers no listeners.
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.swatchIcon = swatchIcon;
        this.swatchName = swatchName;
        this.swatchContainer = swatchContainer;
    }
}
