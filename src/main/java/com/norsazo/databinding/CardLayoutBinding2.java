package com.norsazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a card and six plain views; 0 means no observed fields.
 */
public abstract class CardLayoutBinding2 extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final CardView cardView;
    public final View fifthView;
    public final View sixthView;

    public CardLayoutBinding2(Object _bindingComponent, View _root, View firstView, View secondView, View thirdView, View fourthView, CardView cardView, View fifthView, View sixthView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.cardView = cardView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }
}
