/*
 * Gives subclasses a fixed set of typed view references for a card form: a card, a content layout,
 * an editable field, two buttons, and four text views for title, subtitle, hint and error.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class CardFormBinding extends ViewDataBinding {
    public final SimpleButton primaryButton;
    public final SimpleButton secondaryButton;
    public final CardView cardView;
    public final SimpleEditText editText;
    public final LinearLayout contentLayout;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView hintText;
    public final SimpleTextView errorText;

    /**
     * Each argument goes into its final field once, so the references never change after
     * construction. The 0 passed up reserves no observable fields, so the superclass tracks no
     * changes for this base.
     */
    public CardFormBinding(Object bindingComponent, View view, SimpleButton primaryButton, SimpleButton secondaryButton, CardView cardView, SimpleEditText editText, LinearLayout contentLayout, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView hintText, SimpleTextView errorText) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.editText = editText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
