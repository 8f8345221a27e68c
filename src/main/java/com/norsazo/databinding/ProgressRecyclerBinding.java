/*
 * Declares typed final references to two divider views, a message text, a loading progress bar, a
 * content layout and a recycler list, set once by a subclass after the layout is mapped.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final TextView messageText;
    public final ProgressBar loadingProgressBar;
    public final LinearLayout contentLayout;
    public final RecyclerView itemsList;

    /**
     * Both dividers are plain View, so the compiler treats them as interchangeable. Their position
     * here alone decides which field each one fills.
     */
    public ProgressRecyclerBinding(Object bindingComponent, View view, View topDivider, View bottomDivider, TextView messageText, ProgressBar loadingProgressBar, LinearLayout contentLayout, RecyclerView itemsList) {
        super(bindingComponent, view, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.messageText = messageText;
        this.loadingProgressBar = loadingProgressBar;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
    }
}
