/*
 * Sign-in screen bound to the fragment_login layout through a ProfileFormBinding. onCreateView
 * inflates and binds the layout, and onViewCreated then creates the LoginViewModel, reads the flow
 * initiator from the arguments, fills the labels from translation keys and attaches the text
 * watchers and click handlers, so the binding must exist before onViewCreated runs. onResume hides
 * the two inline error texts and gives the root view a key listener. onPause hides the soft
 * keyboard for whichever field has focus, and onDestroy clears the view model's disposables.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ProfileFormBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;

import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.ClickDispatcher4;
import app.ui.handlers.DialogClickListener;

public class LoginFragment extends BaseFragment {

    public ProfileFormBinding binding;
    public LoginViewModel viewModel;

    /**
     * Translated generic error text from the golden_questionnaire_error_msg2 key, filled in
     * onViewCreated; it is an empty string until then.
     */
    public String errorMessage = "";


    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Translated messages for an invalid email and an invalid password; like errorMessage, they
     * stay empty until onViewCreated looks them up.
     */
    public String invalidEmailMessage = "";
    public String invalidPasswordMessage = "";
    /**
     * Value of the FLOW_INITIATOR argument. It keeps "" when there is no arguments bundle, but
     * becomes null when a bundle exists without that key, because Bundle.getString returns null
     * for a missing key.
     */
    public String flowInitiator = "";

    /**
     * Looks up display text for a key through TranslationHelper, using the hosting activity as
     * context, so it gives a useful result only while the fragment is attached.
     */
    public String getLocalizedString(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), key);
    }

    /**
     * Enabled state, clickability and background drawable are changed together here, so the submit
     * button's look matches whether it accepts taps.
     */
    public void updateSignInButton(boolean enable) {
        if (enable) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setClickable(true);
            binding.submitButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setClickable(false);
            binding.submitButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }

    /**
     * Pops the back stack at once and always returns true, so the back press counts as handled
     * even when there is no fragment manager to pop.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) getFragmentManager().popBackStackImmediate();
        return true;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is bound by hand with DataBindingUtil.bind and cast to
        // ProfileFormBinding. Inflating with attachToRoot false leaves attaching the view to the
        // fragment host.
        binding = (ProfileFormBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_login, container, false));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // viewModel is assigned in onViewCreated, so this cleanup expects the view to have been
        // created before the fragment is destroyed; it runs before super.onDestroy().
        viewModel.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the field that holds focus has its keyboard hidden; if neither field is focused,
        // nothing happens.
        if (binding.emailEdit.hasFocus()) {
            AppUtils.hideKeyboard(binding.emailEdit);
        } else if (binding.passwordEdit.hasFocus()) {
            AppUtils.hideKeyboard(binding.passwordEdit);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The invalid-email and invalid-password texts are hidden again on every resume, so a
        // message shown earlier does not survive a pause.
        binding.hintText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        // The root view is made focusable in touch mode and given focus so the key listener set
        // below can receive key events while no edit field has focus.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();

            getView().setOnKeyListener(new BackKeyListener(this, 0));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * Creates the ViewModel which encapsulates the logic for
         * the Login Fragment.
         */
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        /**
         * Reads the data passed in the
         * arguments bundle.
         */
        getDataFromBundle();


        // These three translated messages are kept in fields for later use, while the lookups that
        // follow write hints and labels straight into the views.
        invalidEmailMessage = getLocalizedString("newsletter_Invalid_email");
        invalidPasswordMessage = getLocalizedString("login_Invalid_password");
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.emailEdit.setHint(getLocalizedString("login_email_text"));
        binding.footerSubtext.setText(getLocalizedString("account_signinbutton"));//account_signinbutton
        binding.submitButton.setText(getLocalizedString("account_signinbutton"));
        binding.passwordEdit.setHint(getLocalizedString("account_enterpasswordhint"));
        // hintText and subtitleText carry the invalid-email and invalid-password messages;
        // onResume keeps them hidden until other code shows them.
        binding.hintText.setText(getLocalizedString("newsletter_Invalid_email"));
        binding.subtitleText.setText(getLocalizedString("login_Invalid_password"));
        binding.footerText.setText(getLocalizedString("login_or_signin_text"));
        binding.titleText.setText(getLocalizedString("login_create_account_text"));
        binding.errorText.setText(getLocalizedString("login_forgotpassword_text"));
        // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags adds an underline while keeping
        // every flag the title already had.
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // All five listeners are given this fragment as their owner, and they are attached only
        // after all texts and hints have been set.
        binding.emailEdit.addTextChangedListener(new EmailFieldWatcher(this));
        binding.passwordEdit.addTextChangedListener(new PasswordFieldWatcher(this));
        binding.submitButton.setOnClickListener(new DialogClickListener(this, 10));
        binding.titleText.setOnClickListener(new ClickDispatcher4(this, 6));
        binding.errorText.setOnClickListener(new BuyTesterClickListener(this, 6));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reads FLOW_INITIATOR from the arguments; when there is no bundle, flowInitiator keeps its ""
     * default.
     */
    private void getDataFromBundle() {
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            flowInitiator = bundle.getString("FLOW_INITIATOR");
        }
    }
}
