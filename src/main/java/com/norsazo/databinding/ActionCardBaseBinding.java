/*
 * Abstract holder that keeps one layout's SimpleButton, ImageView and three SimpleTextViews in
 * public final fields, so callers reach them without lookups. A subclass finds the views and
 * passes them to the constructor.
 */
package com.norsazo.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBaseBinding extends ViewDataBinding {

    public final com.norsazo.framework.base.SimpleButton actionButton;

    public final android.widget.ImageView icon;

    public final com.norsazo.framework.base.SimpleTextView titleText;

    public final com.norsazo.framework.base.SimpleTextView descriptionText;

    public final com.norsazo.framework.base.SimpleTextView subtitleText;

    /**
     * Takes subtitleText before descriptionText, unlike the field order. Two SimpleTextViews
     * swapped by a subclass still compile, so the argument order must match this list.
     */
    public ActionCardBaseBinding(
        java.lang.Object _bindingComponent,
        android.view.View _root,
        com.norsazo.framework.base.SimpleButton actionButton,
        android.widget.ImageView icon,
        com.norsazo.framework.base.SimpleTextView titleText,
        com.norsazo.framework.base.SimpleTextView subtitleText,
        com.norsazo.framework.base.SimpleTextView descriptionText
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

}
