/*
 * Holds typed references to a nested scroll view, its content layout, a no-data view and a
 * progress bar, for subclasses to pass in once after mapping a layout.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollProgressBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final View noDataView;
    public final ProgressBar progressBar;

    /**
     * Unlike the other bases here, the root view comes first and the binding component last, so
     * callers must follow this order.
     */
    public NestedScrollProgressBinding(View view, View noDataView, LinearLayout contentLayout, ProgressBar progressBar, NestedScrollView scrollView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.noDataView = noDataView;
        this.progressBar = progressBar;
    }
}
