/*
 * Base binding that holds twenty views of a scrolling form layout: two SimpleButtons, a close
 * ImageButton, two ScrollViews, several LinearLayout rows and containers, six SimpleTextView
 * labels and three plain View dividers. The constructor copies each argument into the final field
 * of the same name. It passes 0 local fields, so nothing is observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ScrollFormBinding extends ViewDataBinding {

  public final SimpleButton primaryButton;
  public final SimpleButton secondaryButton;
  public final ImageButton closeButton;
  public final ScrollView formScroll;
  public final LinearLayout formContainer;
  public final FrameLayout overlayFrame;
  public final LinearLayout rowOne;
  public final LinearLayout rowTwo;
  public final LinearLayout rowThree;
  public final View headerDivider;
  public final ScrollView scrollBody;
  public final RelativeLayout bottomBar;
  /**
   * labelOne to labelSix are set from consecutive arguments in that order.
   */
  public final SimpleTextView labelOne;
  public final SimpleTextView labelTwo;
  public final SimpleTextView labelThree;
  public final SimpleTextView labelFour;
  public final SimpleTextView labelFive;
  public final SimpleTextView labelSix;
  /**
   * dividerTop and dividerBottom are plain Views, like headerDivider, so any View subtype can be
   * passed for them.
   */
  public final View dividerTop;
  public final View dividerBottom;

  /**
   * Takes twenty positional arguments with long same-typed runs, such as six SimpleTextView labels
   * and three LinearLayout rows, so a misordered call still compiles and binds the wrong view to a
   * field.
   */
  public ScrollFormBinding(Object bindingComponent, View root,
      SimpleButton primaryButton, SimpleButton secondaryButton, ImageButton closeButton,
      ScrollView formScroll, LinearLayout formContainer, FrameLayout overlayFrame,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, View headerDivider,
      ScrollView scrollBody, RelativeLayout bottomBar, SimpleTextView labelOne,
      SimpleTextView labelTwo, SimpleTextView labelThree, SimpleTextView labelFour,
      SimpleTextView labelFive, SimpleTextView labelSix, View dividerTop, View dividerBottom) {
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.formScroll = formScroll;
    this.formContainer = formContainer;
    this.overlayFrame = overlayFrame;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.headerDivider = headerDivider;
    this.scrollBody = scrollBody;
    this.bottomBar = bottomBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
