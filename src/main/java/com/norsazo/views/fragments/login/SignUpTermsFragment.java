/*
 * Final sign-up step, with a terms switch that gates the create-account button and a
 * newsletter-consent switch. It needs an arguments bundle carrying Name, Email and Password. With
 * a bundle, onViewCreated creates the LoginFragmentViewModel, stores the three values on it,
 * builds the clickable terms-and-privacy sentence and wires the switches and buttons; without one
 * it finishes the hosting activity. The clickable spans and SignUpCallback read colourSyncManager,
 * binding and errorMessage from this fragment.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.SwitchFormBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.LoginFragmentViewModel;

import app.consent.banner.tv.NewsLetterConsentListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.ClickHandler;

public class SignUpTermsFragment extends BaseFragment {

    public SwitchFormBinding binding;

    /**
     * Show-more and show-less labels, each a translation followed by " +" or " -"; valueText
     * starts out showing showMoreText, which is also stored as its tag.
     */
    public String showLessText;
    public String showMoreText;
    /**
     * Translated error text that SignUpCallback shows when it re-enables the button.
     */
    public String errorMessage;
    /**
     * Holds the name, email and password from the arguments and the terms-accepted flag that
     * TermsCheckedChangeListener sets.
     */
    public LoginFragmentViewModel viewModel;
    /**
     * Created in onViewCreated; the privacy and terms spans read their link URLs through it.
     */
    public ConfigPreferences colourSyncManager;

    public SignUpTermsFragment() {
        // Required empty public constructor
    }

    /**
     * Looks up display text for a key through TranslationHelper, with the activity as context, so
     * it is only useful while the fragment is attached.
     */
    public String getLocalizedString(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), key);
    }

    /**
     * Enabled state, clickability and background of the create-account button are always changed
     * together.
     */
    public void updateSignUpButton(boolean enable) {
        if (enable) {
            binding.actionButton.setEnabled(true);
            binding.actionButton.setClickable(true);
            binding.actionButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.actionButton.setEnabled(false);
            binding.actionButton.setClickable(false);
            binding.actionButton.setBackgroundResource(R.drawable.bg_sign_in_disable);

        }
    }


    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Bound by hand with DataBindingUtil.bind and cast to SwitchFormBinding; attachToRoot
        // false leaves attaching to the host.
        binding = (SwitchFormBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_sign_up_terms_consent, container, false));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The view model is only created when arguments were passed
        if (viewModel != null) {
            viewModel.disposables.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        colourSyncManager = new ConfigPreferences(requireContext());
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            // Scoped to this fragment through ViewModelProvider(this); the three values below are
            // written again each time the view is created.
            viewModel = new ViewModelProvider(this).get(LoginFragmentViewModel.class);

            // Bundle.getString returns null for a missing key, and such nulls are stored on the
            // view model unchanged.
            String name = bundle.getString("Name");
            String email = bundle.getString("Email");
            String password = bundle.getString("Password");
            viewModel.selectedName = name;
            viewModel.selectedId = email;
            viewModel.selectedCode = password;

            // "%1$s -" puts the translated label before " -"; a label "Less" becomes "Less -", and
            // "%1$s +" likewise turns "More" into "More +".
            showLessText = String.format("%1$s -", getLocalizedString("akzo_products_productdetails_showlessbutton"));
            showMoreText = String.format("%1$s +", getLocalizedString("akzo_products_productdetails_showmorebutton"));
            errorMessage = getLocalizedString("golden_questionnaire_error_msg2");

            // The sentence is built in this order: privacy-policy text in the detail colour,
            // space, clickable terms text, space, "and" in the detail colour, space, clickable
            // privacy text, full stop. Only the two link parts are clickable.
            SpannableStringBuilder termsAndConditionsLink = new SpannableStringBuilder();
            SpannableString privacyPolicy =
                    new SpannableString(getLocalizedString("newsletter_privacy_policy"));
            privacyPolicy.setSpan(new ForegroundColorSpan(getResources().
                            getColor(R.color.color_detail_combination_text_color)), 0,
                    privacyPolicy.length(), 0);
            termsAndConditionsLink.append(privacyPolicy).append(" ");

            SpannableString termsAndConditions =
                    new SpannableString(getLocalizedString("account_register_acceptterms_terms"));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the click span from spreading over text appended at
            // its edges, such as the following space.
            termsAndConditions.setSpan(new TermsClickableSpan(this), 0,
                    termsAndConditions.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsAndConditionsLink.append(termsAndConditions).append(" ");

            SpannableString and =
                    new SpannableString(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "account_register_acceptterms_and"));
            and.setSpan(new ForegroundColorSpan(getResources().
                            getColor(R.color.color_detail_combination_text_color)), 0, and.length(), 0);
            termsAndConditionsLink.append(and).append(" ");

            SpannableString privacy =
                    new SpannableString(getLocalizedString("account_register_acceptterms_privacy"));
            privacy.setSpan(new PrivacyClickableSpan(this), 0, privacy.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsAndConditionsLink.append(privacy).append(".");

            // LinkMovementMethod is what sends taps on the ClickableSpans to their onClick;
            // without it the links would only be drawn.
            binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            // BufferType.SPANNABLE keeps the spans, and with them the links, in the text view's
            // copy of the text.
            binding.titleText.setText(termsAndConditionsLink, TextView.BufferType.SPANNABLE);
            binding.valueText.setTag(showMoreText);
            binding.valueText.setText(showMoreText);
            binding.extraText.setText(getLocalizedString("login_signup_text"));
            binding.descriptionText.setText(getLocalizedString("login_already_account"));
            binding.actionButton.setText(getLocalizedString("login_create_account_text"));
            binding.subtitleText.setText(getLocalizedString("newsletter_required_msg"));
            binding.labelText.setText(getLocalizedString("newsletter_subscribe_consent"));
            binding.descriptionText.setPaintFlags(binding.descriptionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The button starts disabled; only checking the terms switch enables it.
            updateSignUpButton(false);
            ConfigPreferences configPreferences = new ConfigPreferences(getContext());
            // With isOneTrustEnabled false, the consent label, its switch and the show-more toggle
            // become INVISIBLE, which keeps their space in the layout instead of collapsing it.
            if (!configPreferences.isOneTrustEnabled()) {
                binding.labelText.setVisibility(View.INVISIBLE);
                binding.secondarySwitch.setVisibility(View.INVISIBLE);
                binding.valueText.setVisibility(View.INVISIBLE);
            }

            binding.descriptionText.setOnClickListener(new ActionClickListener(this, 16));
            binding.valueText.setTextColor(getResources().getColor(R.color.expert_textSwipecolor));
            // The terms switch drives the button state and the view model's flag; the second
            // switch gets its own consent listener.
            binding.primarySwitch.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));
            binding.secondarySwitch.setOnCheckedChangeListener(new NewsLetterConsentListener(this, 2));
            binding.valueText.setOnClickListener(new ClickDispatcher3(this, 9));
            binding.actionButton.setOnClickListener(new ClickHandler(this, 11));
        } else {
            // Without arguments there are no sign-up details to work with, so the whole hosting
            // activity is closed, not just this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
