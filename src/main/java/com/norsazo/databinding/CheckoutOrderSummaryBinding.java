/*
 * Declares typed final references to every view of an order summary layout: two buttons, a step
 * indicator, a terms checkbox, several layouts, a nested scroll view and many text views. A
 * concrete subclass hands the mapped views in once, and callers then read them as fields instead
 * of looking them up by id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class CheckoutOrderSummaryBinding extends ViewDataBinding {
    public final SimpleButton proceedButton;
    public final SimpleButton backButton;
    public final HorizontalStepView stepView;
    public final AppCompatCheckBox termsCheckBox;
    /**
     * Holds another binding rather than a view, so the overlay's own views are reached through
     * that object's fields.
     */
    public final ProgressOverlayBindingBase fullScreenProgressBar;
    public final LinearLayout summaryLayout;
    public final LinearLayout cartLayout;
    public final RelativeLayout addressLayout;
    public final RelativeLayout couponLayout;
    public final RelativeLayout relativeLayout;
    /**
     * A NestedScrollView lets scrolling cooperate with nested-scrolling parents and children,
     * unlike a plain ScrollView.
     */
    public final NestedScrollView scrollView;
    public final SimpleTextView titleText;
    public final SimpleTextView totalText;
    public final SimpleTextView subtotalText;
    public final SimpleTextView shippingText;
    public final SimpleTextView taxText;
    public final SimpleTextView discountText;
    public final SimpleTextView itemCountText;
    public final SimpleTextView addressLineText;
    public final SimpleTextView cityText;
    public final SimpleTextView postcodeText;
    public final SimpleTextView countryText;
    public final SimpleTextView phoneText;
    public final SimpleTextView emailText;
    public final SimpleTextView nameText;
    public final SimpleTextView companyText;
    public final SimpleTextView vatText;
    public final SimpleTextView deliveryText;
    public final SimpleTextView noteText;
    public final SimpleTextView helpText;
    public final SimpleTextView footerText;

    /**
     * Arguments must come in exactly this order. Many of them share the type SimpleTextView, so a
     * swapped pair would still compile but would put content in the wrong view.
     */
    public CheckoutOrderSummaryBinding(Object bindingComponent, View view, SimpleButton proceedButton, SimpleButton backButton, HorizontalStepView stepView, AppCompatCheckBox termsCheckBox, ProgressOverlayBindingBase fullScreenProgressBar, LinearLayout summaryLayout, LinearLayout cartLayout, RelativeLayout addressLayout, RelativeLayout couponLayout, RelativeLayout relativeLayout, NestedScrollView scrollView, SimpleTextView titleText, SimpleTextView totalText, SimpleTextView subtotalText, SimpleTextView shippingText, SimpleTextView taxText, SimpleTextView discountText, SimpleTextView itemCountText, SimpleTextView addressLineText, SimpleTextView cityText, SimpleTextView postcodeText, SimpleTextView countryText, SimpleTextView phoneText, SimpleTextView emailText, SimpleTextView nameText, SimpleTextView companyText, SimpleTextView vatText, SimpleTextView deliveryText, SimpleTextView noteText, SimpleTextView helpText, SimpleTextView footerText) {
        // Unlike the bases that pass 0, this reserves one local observable field slot in the
        // superclass, so a subclass can register one observable object whose changes mark the
        // binding dirty.
        super(bindingComponent, view, 1);
        this.proceedButton = proceedButton;
        this.backButton = backButton;
        this.stepView = stepView;
        this.termsCheckBox = termsCheckBox;
        this.fullScreenProgressBar = fullScreenProgressBar;
        this.summaryLayout = summaryLayout;
        this.cartLayout = cartLayout;
        this.addressLayout = addressLayout;
        this.couponLayout = couponLayout;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.itemCountText = itemCountText;
        this.addressLineText = addressLineText;
        this.cityText = cityText;
        this.postcodeText = postcodeText;
        this.countryText = countryText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.companyText = companyText;
        this.vatText = vatText;
        this.deliveryText = deliveryText;
        this.noteText = noteText;
        this.helpText = helpText;
        this.footerText = footerText;
    }
}
