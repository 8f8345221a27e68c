/*
 * Abstract binding that keeps a linear layout and two text views, supplied by a subclass, as final
 * fields, with zero observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class LinearTwoTextBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final SimpleTextView firstText;
    public final SimpleTextView secondText;

    public LinearTwoTextBinding(Object c, View root, LinearLayout layout, SimpleTextView firstText, SimpleTextView secondText) {
        super(c, root, 0);
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
