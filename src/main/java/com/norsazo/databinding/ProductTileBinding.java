/*
 * Holds five views of a product tile as final fields set once in the constructor: a button, an
 * image, a text, a RelativeLayout header and a LinearLayout container. The zero passed to the
 * superclass means no fields are observed. The class is abstract, so a subclass supplies the
 * inflated views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductTileBinding extends ViewDataBinding {
    public final SimpleButton button;
    public final ImageView imageView;
    public final LinearLayout container;
    public final RelativeLayout header;
    public final SimpleTextView text;

    public ProductTileBinding(Object _bindingComponent, View _root
        , SimpleButton button
        , ImageView imageView
        , LinearLayout container
        , RelativeLayout header
        , SimpleTextView text
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
        this.container = container;
        this.header = header;
        this.text = text;
    }
}
