/*
 * Abstract holder for a form layout: SimpleTextView labels and title, four SimpleEditText inputs,
 * an AppCompatSpinner, a LinearLayout, a divider View and a nested RecyclerBinding, plus a mutable
 * ProfileRegistrationData reference. Subclasses pass the views in the constructor's order and must
 * implement setProfileRegistrationData. Unlike the views, the data field is not final and starts
 * out null.
 */
package com.norsazo.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileRegistrationBaseBinding extends ViewDataBinding {

    public final android.view.View divider;

    public final RecyclerBinding headerInclude;

    public final com.norsazo.framework.base.SimpleTextView titleText;

    public final com.norsazo.framework.base.SimpleEditText cityInput;

    public final com.norsazo.framework.base.SimpleTextView cityLabel;

    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;

    public final com.norsazo.framework.base.SimpleTextView emailLabel;

    public final com.norsazo.framework.base.SimpleEditText emailInput;

    public final android.widget.LinearLayout formLayout;

    public final com.norsazo.framework.base.SimpleTextView passwordLabel;

    public final com.norsazo.framework.base.SimpleEditText passwordInput;

    public final com.norsazo.framework.base.SimpleTextView phoneLabel;

    public final com.norsazo.framework.base.SimpleTextView zipLabel;

    public final com.norsazo.framework.base.SimpleEditText zipInput;

    /**
     * Not final and not set by the constructor, so it is null until assigned. Readers must allow
     * for that before a value is set.
     */
    public com.norsazo.model.profile.ProfileRegistrationData profileRegistrationData;
    public final com.norsazo.framework.base.SimpleTextView stateLabel;

    /**
     * Views are taken positionally in this order, which differs from the field declarations.
     * Several share the SimpleTextView or SimpleEditText type, so a subclass that swaps two of
     * them still compiles but binds the wrong view.
     */
    public ProfileRegistrationBaseBinding(
        java.lang.Object _bindingComponent,
        android.view.View _root,
        com.norsazo.framework.base.SimpleTextView titleText,
        RecyclerBinding headerInclude,
        com.norsazo.framework.base.SimpleTextView emailLabel,
        com.norsazo.framework.base.SimpleEditText emailInput,
        com.norsazo.framework.base.SimpleTextView passwordLabel,
        com.norsazo.framework.base.SimpleEditText passwordInput,
        com.norsazo.framework.base.SimpleTextView phoneLabel,
        android.widget.LinearLayout formLayout,
        androidx.appcompat.widget.AppCompatSpinner countrySpinner,
        com.norsazo.framework.base.SimpleTextView zipLabel,
        com.norsazo.framework.base.SimpleEditText zipInput,
        com.norsazo.framework.base.SimpleTextView cityLabel,
        com.norsazo.framework.base.SimpleEditText cityInput,
        com.norsazo.framework.base.SimpleTextView stateLabel,
        android.view.View divider
    ) {
        // The 1 tells ViewDataBinding to keep room for one observed local field.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.passwordLabel = passwordLabel;
        this.passwordInput = passwordInput;
        this.phoneLabel = phoneLabel;
        this.formLayout = formLayout;
        this.countrySpinner = countrySpinner;
        this.zipLabel = zipLabel;
        this.zipInput = zipInput;
        this.cityLabel = cityLabel;
        this.cityInput = cityInput;
        this.stateLabel = stateLabel;
        this.divider = divider;
    }

    /**
     * Every concrete subclass must implement this; nothing shown here calls it.
     */
    public abstract void setProfileRegistrationData(com.norsazo.model.profile.ProfileRegistrationData profileRegistrationData);
}
