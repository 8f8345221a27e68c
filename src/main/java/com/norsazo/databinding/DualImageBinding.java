/*
 * Abstract binding that keeps two image views, passed in by a subclass, as final public fields,
 * with no observed fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;

    public DualImageBinding(Object c, View root, ImageView firstImage, ImageView secondImage) {
        super(c, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
