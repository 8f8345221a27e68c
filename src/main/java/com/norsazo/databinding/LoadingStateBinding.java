/*
 * Holds fixed references to ten views of one inflated layout: three images, four text views, a
 * RelativeLayout, a LinearLayout and a ProgressBar. Callers reach them as fields instead of by id,
 * and a concrete subclass supplies each one through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final RelativeLayout container;

    public final TextView caption;

    public final TextView label;

    public final ImageView image;

    public final ImageView badge;

    public final LinearLayout listLayout;

    public final ProgressBar progressBar;

    public LoadingStateBinding(Object _bindingComponent, View _root, ImageView icon, TextView title, TextView subtitle, RelativeLayout container, TextView caption, TextView label, ImageView image, ImageView badge, LinearLayout listLayout, ProgressBar progressBar) {
        // Zero observable local fields: this binding watches nothing itself, and because every
        // field is final, the set of views is fixed for the binding's lifetime.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.caption = caption;
        this.label = label;
        this.image = image;
        this.badge = badge;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
    }
}
