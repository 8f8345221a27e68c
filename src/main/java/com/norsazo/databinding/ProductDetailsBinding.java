/*
 * Keeps typed, final references to the views of a details card: header, subtitle and four value
 * texts, an icon and label, action and close controls, a row of buttons, a bottom row and an
 * included overlay binding. A subclass hands every view in through the constructor, which only
 * stores them; no data or listeners are bound here.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final ImageView actionIcon;

  public final SimpleTextView actionText;

  public final LinearLayout bottomLayout;

  public final ImageView arrowImage;

  public final SimpleTextView valueFourText;

  public final SimpleTextView footerText;

  public final ImageView closeImage;

  /**
   * toolbar is the binding of an included layout, not a view, so its own views are reached through
   * it.
   */
  public final ProgressOverlayBindingBase toolbar;

  public final SimpleTextView headerText;

  public final SimpleTextView valueTwoText;

  public final SimpleTextView valueOneText;

  public final SimpleTextView valueThreeText;

  public final TextView label;

  public final ImageView iconImage;

  public final SimpleTextView subtitleText;

  public final LinearLayout buttonsLayout;

  public final LinearLayout container;

  public final FrameLayout frame;

  /**
   * The parameter order differs from the field order above, so a caller must match arguments by
   * parameter name, not by the field list.
   */
  public ProductDetailsBinding(Object _bindingComponent, View _root, LinearLayout bottomLayout,
      ImageView actionIcon, SimpleTextView actionText, SimpleTextView valueFourText,
      ImageView arrowImage, FrameLayout frame, SimpleTextView footerText, ImageView closeImage,
      TextView label, ImageView iconImage, ProgressOverlayBindingBase toolbar,
      LinearLayout buttonsLayout, SimpleTextView headerText, LinearLayout container,
      SimpleTextView valueTwoText, SimpleTextView valueOneText, SimpleTextView valueThreeText,
      SimpleTextView subtitleText) {
    // One local observable field is declared to ViewDataBinding; this class itself registers
    // nothing for it.
    super(_bindingComponent, _root, 1);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.valueFourText = valueFourText;
    this.footerText = footerText;
    this.closeImage = closeImage;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.valueTwoText = valueTwoText;
    this.valueOneText = valueOneText;
    this.valueThreeText = valueThreeText;
    this.label = label;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.buttonsLayout = buttonsLayout;
    this.container = container;
    this.frame = frame;
  }
}
