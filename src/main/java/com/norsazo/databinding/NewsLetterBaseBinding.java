/*
 * Holds fourteen views of a newsletter signup form as final fields. They cover an email field with
 * its error text, two switches each with their own text and error text, a title and subtitle, a
 * subscribe button, a close button and a FrameLayout progress container. Each field is set once
 * from the matching constructor parameter. The zero passed to the superclass means no fields are
 * observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class NewsLetterBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final SimpleTextView consentDescription;
    public final SimpleTextView consentErrorMessage;
    public final SimpleTextView consentShowMore;
    /**
     * consentSwitch and termsSwitch share the SwitchCompat type, so the compiler cannot catch the
     * two being read or assigned the wrong way round.
     */
    public final SwitchCompat consentSwitch;
    public final SimpleEditText emailEditText;
    public final SimpleTextView emailErrorMessage;
    public final FrameLayout progressBar;
    public final SimpleTextView subtitle;
    public final SimpleButton subscribeButton;
    public final SimpleTextView termsText;
    public final SimpleTextView termsErrorMessage;
    public final SwitchCompat termsSwitch;
    public final SimpleTextView title;

    /**
     * Three view types are spread across fourteen positions, so argument order, not type checking,
     * decides which view lands in which field.
     */
    public NewsLetterBaseBinding(Object _bindingComponent, View _root
        , ImageView closeButton
        , SimpleTextView consentDescription
        , SimpleTextView consentErrorMessage
        , SimpleTextView consentShowMore
        , SwitchCompat consentSwitch
        , SimpleEditText emailEditText
        , SimpleTextView emailErrorMessage
        , FrameLayout progressBar
        , SimpleTextView subtitle
        , SimpleButton subscribeButton
        , SimpleTextView termsText
        , SimpleTextView termsErrorMessage
        , SwitchCompat termsSwitch
        , SimpleTextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.consentDescription = consentDescription;
        this.consentErrorMessage = consentErrorMessage;
        this.consentShowMore = consentShowMore;
        this.consentSwitch = consentSwitch;
        this.emailEditText = emailEditText;
        this.emailErrorMessage = emailErrorMessage;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.subscribeButton = subscribeButton;
        this.termsText = termsText;
        this.termsErrorMessage = termsErrorMessage;
        this.termsSwitch = termsSwitch;
        this.title = title;
    }
}
