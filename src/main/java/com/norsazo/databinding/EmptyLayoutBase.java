/*
 * Binding base over a root view that exposes no child views and tracks no observable fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBase extends ViewDataBinding {
    public EmptyLayoutBase(final Object bindingComponent, final View view) {
        super(bindingComponent, view, 0);
    }
}
