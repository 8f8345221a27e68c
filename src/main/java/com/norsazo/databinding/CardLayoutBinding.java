/*
 * Abstract binding for a card layout that keeps final references to the card, its content and
 * footer ConstraintLayouts, two images and a title text; a subclass supplies the views in this
 * argument order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final CardView card;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final SimpleTextView titleText;

  public CardLayoutBinding(Object _bindingComponent, View _root,
      CardView card, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView firstImage, ImageView secondImage, SimpleTextView titleText) {
    // Zero observable local fields, so no field change can trigger a rebind through this base.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }
}
