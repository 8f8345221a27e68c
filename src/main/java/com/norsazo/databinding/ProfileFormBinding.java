/*
 * Holds the views of a profile form as final fields set once by the constructor: an email field, a
 * password field, a submit button, a FrameLayout and several text views. ViewDataBinding is told
 * there are 0 observable fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final FrameLayout progressBar;
    public final SimpleEditText emailEdit;
    public final SimpleTextView errorText;
    public final SimpleTextView footerSubtext;
    public final SimpleTextView footerText;
    public final SimpleTextView hintText;
    public final TextInputEditText passwordEdit;
    public final AppCompatButton submitButton;
    public final SimpleTextView subtitleText;
    public final SimpleTextView titleText;

    public ProfileFormBinding(Object _bindingComponent, View _root, SimpleTextView title, SimpleEditText email, SimpleTextView hint, SimpleTextView error, TextInputEditText password, SimpleTextView subtitle, FrameLayout buttonContainer, AppCompatButton submit, SimpleTextView footerText, SimpleTextView footer) {
        super(_bindingComponent, _root, 0);
        this.titleText = title;
        this.emailEdit = email;
        this.hintText = hint;
        this.errorText = error;
        this.passwordEdit = password;
        this.subtitleText = subtitle;
        // The field named progressBar holds the FrameLayout passed as buttonContainer, and
        // footerSubtext is filled from the parameter footer. Field names and argument names
        // therefore do not line up one to one.
        this.progressBar = buttonContainer;
        this.submitButton = submit;
        this.footerText = footerText;
        this.footerSubtext = footer;
    }
}
