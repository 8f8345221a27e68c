/*
 * Abstract holder for a list screen. It keeps a nested EmptyCartBaseBinding as toolbar, frame and
 * linear containers, a RecyclerView and a title text, all supplied by the subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListContainerBinding extends ViewDataBinding {

    public final EmptyCartBaseBinding toolbar;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;
    public final SimpleTextView titleText;

    public ListContainerBinding(Object bindingComponent, View root, EmptyCartBaseBinding toolbar,
                                FrameLayout frameContainer, LinearLayout linearContainer,
                                RecyclerView recyclerView, SimpleTextView titleText) {
        // The 1 reserves one observed-field slot in ViewDataBinding for a subclass to register.
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
