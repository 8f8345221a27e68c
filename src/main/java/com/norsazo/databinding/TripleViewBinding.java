/*
 * Abstract binding base holding two container views and a TextView as final fields, set once in
 * the constructor; the zero passed to ViewDataBinding means no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleViewBinding extends ViewDataBinding {
    public TripleViewBinding(Object bindingComponent, View root, View pickupContainer,
        View downloadContainer, TextView textView) {
        super(bindingComponent, root, 0);
        this.pickupContainer = pickupContainer;
        this.downloadContainer = downloadContainer;
        this.textView = textView;
    }
    public final View pickupContainer;
    public final View downloadContainer;
    public final TextView textView;
}
