/*
 * Abstract data binding base that holds no views and declares zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
