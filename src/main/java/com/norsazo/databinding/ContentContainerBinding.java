/*
 * Holds a root ConstraintLayout and the binding of an included layout, so callers reach the
 * included views through toolbar rather than by id.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final SimpleLayoutBinding toolbar;

    public ContentContainerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, SimpleLayoutBinding toolbar) {
        // Reserves one observable local field slot, where the other abstract bindings here pass
        // zero.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
