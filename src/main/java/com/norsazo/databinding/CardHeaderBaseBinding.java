/*
 * Holds eleven views of a card header layout as final fields, assigned once in the constructor in
 * the same order as its parameters; the zero passed to the superclass reserves no observed fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CardHeaderBaseBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final ImageView icon;
    /**
     * Typed as a plain View, so any view class in the layout can fill it.
     */
    public final View divider;
    /**
     * Typed as a FrameLayout container rather than a progress widget.
     */
    public final FrameLayout progressBar;
    public final SimpleTextView addIcon;
    public final SimpleTextView captionText;
    public final SimpleTextView descriptionText;
    public final SimpleTextView footerText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView titleText;

    /**
     * Arguments are stored without checks, so a null argument leaves its field null.
     */
    public CardHeaderBaseBinding(Object _bindingComponent, View _root
        , ImageView closeIcon
        , ImageView backIcon
        , ImageView icon
        , View divider
        , FrameLayout progressBar
        , SimpleTextView addIcon
        , SimpleTextView captionText
        , SimpleTextView descriptionText
        , SimpleTextView footerText
        , SimpleTextView subtitleText
        , SimpleTextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.icon = icon;
        this.divider = divider;
        this.progressBar = progressBar;
        this.addIcon = addIcon;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
