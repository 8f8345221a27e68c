/*
 * Abstract binding for a layout with an action button, two edit texts, an icon and a relative
 * layout container. A subclass supplies each view already cast, and each one is stored once in a
 * final public field. The 0 passed to ViewDataBinding means no local fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class TwoEditTextBinding extends ViewDataBinding {
    public final SimpleButton actionButton;
    public final SimpleEditText firstEditText;
    public final SimpleEditText secondEditText;
    public final ImageView iconImage;
    public final RelativeLayout container;

    public TwoEditTextBinding(Object c, View root, SimpleButton actionButton, SimpleEditText firstEditText, SimpleEditText secondEditText, ImageView iconImage, RelativeLayout container) {
        super(c, root, 0);
        this.actionButton = actionButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.iconImage = iconImage;
        this.container = container;
    }
}
