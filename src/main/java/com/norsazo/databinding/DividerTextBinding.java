/*
 * Holds fixed references to two plain views and one text view of an inflated layout; a concrete
 * subclass assigns them once, and no observable fields are reserved.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerTextBinding extends ViewDataBinding {
    public final View topDivider;

    public final View bottomDivider;

    public final TextView dividerText;

    public DividerTextBinding(Object _bindingComponent, View _root, View topDivider, View bottomDivider, TextView dividerText) {
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.dividerText = dividerText;
    }
}
