/*
 * Abstract binding for a layout made of three linear layouts and one constraint layout. A subclass
 * supplies each one after casting, and no local fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FourLayoutBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    public FourLayoutBinding(Object c, View root, LinearLayout firstLayout, ConstraintLayout constraintLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(c, root, 0);
        this.firstLayout = firstLayout;
        this.constraintLayout = constraintLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
