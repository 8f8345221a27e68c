/*
 * Abstract binding that keeps two plain views from a subclass as final fields and observes no
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public DualViewBinding(Object c, View root, View firstView, View secondView) {
        super(c, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
