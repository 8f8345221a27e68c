/*
 * Holds the description, image and title views of an article details layout as final fields set
 * once in the constructor; the zero passed to the superclass means no fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ArticleDetailsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView description;
    public final ImageView image;
    public final SimpleTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ArticleDetailsBaseBinding(Object _bindingComponent, View _root
        , TextView description
        , ImageView image
        , SimpleTextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.description = description;
        this.image = image;
        this.title = title;
    }
}
