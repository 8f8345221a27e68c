/*
 * Holds the views of a card list layout as final fields: an empty-state view with its button and
 * placeholder icon, a loading spinner, and three text views. The constructor's parameter order
 * differs from the field order, so a subclass must pass empty, button, placeholder image,
 * progress, recycler, title, subtitle, footer. ViewDataBinding is told there are 0 observable
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductListBinding2 extends ViewDataBinding {
    public final RecyclerView cardList;
    public final SimpleButton emptyButton;
    public final View emptyView;
    public final SimpleTextView footerText;
    public final ProgressBar loadingSpinner;
    public final ImageView placeholderIcon;
    public final SimpleTextView subtitleText;
    public final SimpleTextView titleText;

    public ProductListBinding2(Object _bindingComponent, View _root, View empty, SimpleButton button, ImageView placeholderImage, ProgressBar progress, RecyclerView recycler, SimpleTextView title, SimpleTextView subtitle, SimpleTextView footer) {
        super(_bindingComponent, _root, 0);
        this.emptyView = empty;
        this.emptyButton = button;
        this.placeholderIcon = placeholderImage;
        this.loadingSpinner = progress;
        this.cardList = recycler;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.footerText = footer;
    }
}
