/*
 * Sign-up form for name, email and password, bound to fragment_sign_up through a
 * SignupLayoutBinding. onViewCreated creates a fresh SignupUserData, fills the labels from
 * translation keys and sets the continue button's first state. It then attaches the name, email
 * and password watchers, which write each edit into userData and call updateSignUpButton. The
 * watchers read binding and userData straight from this fragment, so both must be set before any
 * typing reaches them.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.databinding.SignupLayoutBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.profile.SignupUserData;
import com.norsazo.pro.nl.sikkens.R;

import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.ClickDispatcher4;

public class SignUpFragment extends BaseFragment {


    /**
     * Shared with the text watchers, which use it to reach the error texts and the password-hint
     * ticks.
     */
    public SignupLayoutBinding binding;
    /**
     * Holds the current field values; it is created anew in onViewCreated, so a recreated view
     * starts with fresh data.
     */
    public SignupUserData userData;

    public SignUpFragment() {
        // Required empty public constructor
    }

    public String getLocalizedString(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), key);
    }

    /**
     * Enables continue only when SignupUserData reports name, email and password all non-empty; a
     * name and email with an empty password leaves it disabled. Whether the values are valid is
     * not checked here.
     */
    public void updateSignUpButton() {
        boolean enable = false;
        if (!userData.isNameEmpty() && !userData.isEmailEmpty() && !userData.isPasswordEmpty()) {
            enable = true;
        }

        binding.continueButton.setEnabled(enable);
        binding.continueButton.setClickable(enable);
        int resourceId = enable ? R.drawable.bg_signup_button_enable:R.drawable.bg_sign_in_disable;
        binding.continueButton.setBackgroundResource(resourceId);
    }

    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) getFragmentManager().popBackStackImmediate();
        return true;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The inflated view is bound by hand and cast to SignupLayoutBinding; attachToRoot is
        // false, so the fragment host attaches the view.
        binding = (SignupLayoutBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_sign_up, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userData must exist before updateSignUpButton and the watchers run, since both call it
        // directly.
        userData = new SignupUserData();
        binding.emailEdit.setHint(getLocalizedString("login_email_text"));
        binding.title.setText(getLocalizedString("login_signup_text"));
        binding.personNameEdit.setHint(getLocalizedString("login_name_text"));
        binding.passwordEdit.setHint(getLocalizedString("account_enterpasswordhint"));
        binding.haveAccountText.setText(getLocalizedString("login_already_account"));
        binding.nameError.setText(getLocalizedString("Login_error_invalid_name"));
        binding.emailError.setText(getLocalizedString("newsletter_Invalid_email"));
        binding.passwordError.setText(getLocalizedString("login_Invalid_password"));
        binding.socialMediaTitle.setText(getLocalizedString("login_or_signup_text"));
        binding.continueButton.setText(getLocalizedString("workspace_projects_new_continue"));
        // OR-ing in UNDERLINE_TEXT_FLAG adds an underline while keeping the existing paint flags.
        binding.haveAccountText.setPaintFlags(binding.haveAccountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.passwordHint.specialText.setText(getLocalizedString("login_password_criteria2"));
        binding.passwordHint.capitalText.setText(getLocalizedString("login_password_criteria3"));
        binding.passwordHint.minimumText.setText(getLocalizedString("login_password_criteria1"));
        binding.passwordHint.passwordRequirementsText.setText(getLocalizedString("login_password_require"));

        // Called once before any watcher is attached, so the button starts in the state matching
        // the new, untouched userData.
        updateSignUpButton();
        // Each field gets a text watcher plus a focus listener owned by this fragment; the
        // password field also gets a key listener.
        binding.personNameEdit.addTextChangedListener(new NameTextWatcher(this));
        binding.personNameEdit.setOnFocusChangeListener(new SignUpFocusListener(this, 2));
        binding.emailEdit.addTextChangedListener(new EmailTextWatcher(this));
        binding.emailEdit.setOnFocusChangeListener(new SignUpFocusListener(this, 4));
        binding.passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        binding.passwordEdit.setOnKeyListener(new BackKeyListener(this, 1));
        binding.passwordEdit.setOnFocusChangeListener(new SignUpFocusListener(this, 3));
        binding.haveAccountText.setOnClickListener(new ClickDispatcher4(this, 7));
        binding.continueButton.setOnClickListener(new BuyTesterClickListener(this, 7));
    }
}
