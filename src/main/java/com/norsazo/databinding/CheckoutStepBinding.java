/*
 * Abstract base holding references to the views and included form bindings of a checkout step
 * layout, each set once in the constructor and never reassigned. Subclasses map the layout and
 * pass each view in; this class only stores them. The superclass is told to reserve three
 * observable local field slots.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class CheckoutStepBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton button;

  @NonNull
  public final HorizontalStepView checkoutStepView;

  @NonNull
  public final AppCompatCheckBox checkoutWhyCb;

  /**
   * These are bindings of included layouts, not plain views, so their inner views are reached
   * through the FormBaseBinding's own fields.
   */
  @NonNull
  public final FormBaseBinding includedCheckoutUser;

  /**
   * The progress overlay is likewise the binding of an included layout rather than a view.
   */
  @NonNull
  public final ProgressOverlayBindingBase progressBarLayout;

  @NonNull
  public final LinearLayout rlCheckoutThankyou;

  @NonNull
  public final LinearLayout rlCheckoutThankyouSelfDelivery;

  @NonNull
  public final FormBaseBinding rlContactDetailsCheckoutSelfDelivery;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView svCheckout;

  @NonNull
  public final SimpleTextView tvCheckoutThankyou;

  @NonNull
  public final SimpleTextView tvCheckoutThankyouSubtitle;

  @NonNull
  public final SimpleButton cancelButton;

  public CheckoutStepBinding(Object _bindingComponent, View _root,
      SimpleButton button, HorizontalStepView checkoutStepView, AppCompatCheckBox checkoutWhyCb,
      FormBaseBinding includedCheckoutUser, ProgressOverlayBindingBase progressBarLayout,
      LinearLayout rlCheckoutThankyou, LinearLayout rlCheckoutThankyouSelfDelivery,
      FormBaseBinding rlContactDetailsCheckoutSelfDelivery, RelativeLayout rootLayout,
      ScrollView svCheckout, SimpleTextView tvCheckoutThankyou,
      SimpleTextView tvCheckoutThankyouSubtitle, SimpleButton cancelButton) {
    // Three is the count of observable local fields the superclass tracks for change listeners, so
    // local field ids in a subclass fall in the range 0 to 2.
    super(_bindingComponent, _root, 3);
    this.button = button;
    this.checkoutStepView = checkoutStepView;
    this.checkoutWhyCb = checkoutWhyCb;
    this.includedCheckoutUser = includedCheckoutUser;
    this.progressBarLayout = progressBarLayout;
    this.rlCheckoutThankyou = rlCheckoutThankyou;
    this.rlCheckoutThankyouSelfDelivery = rlCheckoutThankyouSelfDelivery;
    this.rlContactDetailsCheckoutSelfDelivery = rlContactDetailsCheckoutSelfDelivery;
    this.rootLayout = rootLayout;
    this.svCheckout = svCheckout;
    this.tvCheckoutThankyou = tvCheckoutThankyou;
    this.tvCheckoutThankyouSubtitle = tvCheckoutThankyouSubtitle;
    this.cancelButton = cancelButton;
  }
}
