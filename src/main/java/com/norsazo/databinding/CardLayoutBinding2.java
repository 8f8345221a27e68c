/*
 * Abstract binding that holds seven views of a card layout, one typed as CardView and the rest as
 * plain View. A subclass supplies them once through the constructor, and they cannot be reassigned
 * afterwards.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding2 extends ViewDataBinding {
    public final View firstView;
    public final View colourLayout;
    public final View emptyIdeaLayout;
    public final View imageLayout;
    public final CardView ideaCard;
    public final View noteLayout;
    public final View productLayout;

    public CardLayoutBinding2(Object _bindingComponent, View _root, View firstView, View colourLayout, View emptyIdeaLayout, View imageLayout, CardView ideaCard, View noteLayout, View productLayout) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.colourLayout = colourLayout;
        this.emptyIdeaLayout = emptyIdeaLayout;
        this.imageLayout = imageLayout;
        this.ideaCard = ideaCard;
        this.noteLayout = noteLayout;
        this.productLayout = productLayout;
    }
}
