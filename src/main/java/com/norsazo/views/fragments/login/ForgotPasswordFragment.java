/*
 * Screen for requesting a password reset email. All labels come from translation keys. A text
 * watcher on the email field toggles the send button, and the sign-in link and send button get
 * app.ui.handlers listeners with kinds 10 and 12. Arguments can hide the sign-in link and prefill
 * the email. The view model's disposables are cleared when the fragment is destroyed.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ClickHandler;
import com.norsazo.databinding.AbstractForgotPasswordBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.PreferencesViewModel;

public class ForgotPasswordFragment extends Fragment {
    public static final int defaultIndex = 0;
    public AbstractForgotPasswordBinding binding;
    public PreferencesViewModel viewModel;
    /**
     * Translated error text cached once in onViewCreated.
     */
    public String errorMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (AbstractForgotPasswordBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned for
        // as long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(PreferencesViewModel.class);
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.titleText.setText(getLocalizedString("login_enter_email_address"));
        binding.sendButton.setText(getLocalizedString("login_send_text"));
        binding.goToSignIn.setText(getLocalizedString("login_back_signin"));
        binding.emailErrorMessage.setText(getLocalizedString("newsletter_Invalid_email"));
        binding.emailInput.setHint(getLocalizedString("login_email_text"));
        // The watcher is attached before the prefill below, so setting a prefilled email also runs
        // the watcher and enables the send button.
        binding.emailInput.addTextChangedListener(new ForgotPasswordEmailWatcher(this));
        
        // OR-ing keeps the existing paint flags and adds an underline.
        binding.goToSignIn.setPaintFlags(binding.goToSignIn.getPaintFlags()
            | Paint.UNDERLINE_TEXT_FLAG);
        binding.goToSignIn.setOnClickListener(new ClickHandler(this, 10));
        // send password request
        binding.sendButton.setOnClickListener(
            new ActionClickListener2(this, 12));
        if (getArguments() != null) {
            // Defaults to true, so a missing key keeps the link visible. Only an explicit false
            // hides it.
            if (!getArguments().getBoolean("signUpVisibilityOnForgotPassword", true)) {
                binding.goToSignIn.setVisibility(View.GONE);
            }
            String emailId = getArguments().getString("emailAddress");
            if (!AppUtils.isStringEmpty(emailId)) {
                // Prefilled text goes through ForgotPasswordEmailWatcher, which enables the send
                // button.
                binding.emailInput.setText(emailId);
            }
        }
    }


    /**
     * Enabled state, clickability and background change together, so the button's look always
     * matches whether it responds.
     */
    public void setSignInEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.sendButton.setEnabled(true);
            binding.sendButton.setClickable(true);
            binding.sendButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.sendButton.setEnabled(false);
            binding.sendButton.setClickable(false);
            binding.sendButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }

    public String getLocalizedString(String localizedString) {
        return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), localizedString);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so pending requests stop delivering to this fragment.
        viewModel.disposables.clear();
        super.onDestroy();
    }


    @Override
    public void onStop() {
        viewModel.getClass();
        super.onStop();
    }
}
