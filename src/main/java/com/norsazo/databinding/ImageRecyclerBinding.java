/*
 * Abstract binding base that keeps an ImageView and a RecyclerView from its layout as final
 * fields; the zero passed to ViewDataBinding shows that it observes no fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public ImageRecyclerBinding(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
    public final ImageView imageView;
    public final RecyclerView recyclerView;
}
