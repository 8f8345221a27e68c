/*
 * Holds an overlay view, a LinearLayout progress container, its ProgressBar and a NestedScrollView
 * as final fields. Unlike the other view holders here, the constructor takes the root first and
 * the binding component last, then passes them to ViewDataBinding in its usual order with 0
 * observable fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressScrollBinding extends ViewDataBinding {
    public final View overlay;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final NestedScrollView scrollView;

    public ProgressScrollBinding(View _root, View overlay, LinearLayout progressContainer, ProgressBar progressBar, NestedScrollView scrollView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.overlay = overlay;
        this.progressContainer = progressContainer;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
    }
}
