/*
 * Shows a newsletter sign-up bottom sheet. It inflates a data-bound layout, fills its labels from
 * translation keys, and attaches handlers to the email field, the two switches, the show-more
 * toggle, and the close and subscribe buttons. Each edit of the email field calls
 * updateSubmitButton, which repaints the subscribe button from the current email text and switch
 * states. The terms line is one spannable string whose two link spans open the terms and privacy
 * URLs read from ConfigPreferences. onViewCreated assigns viewModel, preferences and the icons, so
 * it must run before anything else uses them, and onDestroy clears the view model's disposables.
 */
package com.norsazo.views.fragments.newsLetter;

import app.consent.StringBuilderFactory;
import app.consent.banner.tv.CheckedChangeListener;
import app.consent.banner.tv.NewsLetterConsentListener;
import com.norsazo.utils.ConfigPreferences;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.DialogClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.NewsLetterBaseBinding;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.NewsLetterViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NewsLetterBottomSheetFragment extends BottomSheetDialogFragment {

    public static final int NONE = 0;
    public Drawable addIcon;
    public NewsLetterBaseBinding binding;
    /**
     * Starts as an empty string and keeps that value when the fragment has no arguments.
     * Bundle.getString returns null when the key is absent, so it can also become null.
     */
    public String newsletterFrom = "";
    public ConfigPreferences preferences;
    public Drawable removeIcon;
    public String showLessText;
    public String showMoreText;
    public NewsLetterViewModel viewModel;

    /**
     * Reads the theme color resource as an ARGB int, writes it as hex after a '#', and parses that
     * string back into an int. For example, 0xFF1A2B3C becomes "ff1a2b3c", the string "#ff1a2b3c",
     * and then the same int again. It calls requireContext, so it only works while the fragment is
     * attached.
     */
    public final int getThemeColor() {
        StringBuilder builder = StringBuilderFactory.create("#");
        Context context = requireContext();
        builder.append(Integer.toHexString(androidx.core.content.ContextCompat.getColor(context, R.color.appThemeColor)));
        return Color.parseColor(builder.toString());
    }

    // The subscribe button only looks active once an email is entered and both switches are on.
    public final void updateSubmitButton() {
        // Whitespace counts as entered text: an email of " " is not empty, so hasEmail is true.
        String email = this.binding.emailEditText.getText().toString();
        boolean hasEmail = !email.isEmpty();
        boolean termsChecked = this.binding.termsSwitch.isChecked();
        boolean consentChecked = this.binding.consentSwitch.isChecked();
        // Only the background drawable changes here. The button's enabled state is never touched,
        // so clicks still reach its listener in both cases.
        if (hasEmail && termsChecked && consentChecked) {
            this.binding.subscribeButton.setBackgroundResource(R.drawable.bg_button);
        } else {
            this.binding.subscribeButton.setBackgroundResource(R.drawable.bg_grey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment's container attaches the returned
        // root itself. The binding field is set here, before onViewCreated and the text watcher
        // read it.
        this.binding = (NewsLetterBaseBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_news_letter_bottom_sheet, container, false));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The view model's subscriptions are cleared before the fragment is torn down, so no
        // callback reaches a destroyed fragment; the kept view model can still subscribe after a
        // rotation.
        this.viewModel.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        this.viewModel.getClass();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two link spans built below read URLs from this object when clicked, so it has to
        // exist before the terms text is shown.
        this.preferences = new ConfigPreferences(requireContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key here replaces the empty default with null.
            this.newsletterFrom = bundle.getString("newsletter_from");
        }
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes for as long as the fragment's owner keeps it.
        this.viewModel = new ViewModelProvider(this).get(NewsLetterViewModel.class);
        this.binding.title.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_join"));
        this.binding.emailEditText.setHint(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_type_email"));
        this.binding.subtitle.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_join_home"));
        this.binding.subscribeButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_subscribe_text"));
        // Both switches use the same translated "required" message for their error labels.
        this.binding.consentErrorMessage.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_required_msg"));
        this.binding.termsErrorMessage.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_required_msg"));
        this.binding.consentDescription.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_subscribe_consent"));
        // Builds the terms line as four translated pieces joined by single spaces and ending in a
        // period: grey policy text, terms link, grey "and" text, privacy link.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "newsletter_privacy_policy"));
        // Span flag 0 is enough for a colour-only span on a string that is never edited
        // afterwards.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, spannableString.length(), 0);
        spannableStringBuilder.append((CharSequence) spannableString);
        spannableStringBuilder.append((CharSequence) " ");
        SpannableString spannableString2 = new SpannableString(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "account_register_acceptterms_terms"));
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(NewsLetterBottomSheetFragment.this.getThemeColor());
            }

            @Override
            public void onClick(View widget) {
                // Reads the terms URL directly from the underlying SharedPreferenceManager under
                // "termsAndConditionsURL", with null as the default when nothing is stored.
                AppUtils.openUtmLink(NewsLetterBottomSheetFragment.this.requireContext(), ((SharedPreferenceManager) NewsLetterBottomSheetFragment.this.preferences.preferences).getString("termsAndConditionsURL", null));
            }
        }, 0, spannableString2.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString2);
        spannableStringBuilder.append((CharSequence) " ");
        SpannableString spannableString3 = new SpannableString(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "account_register_acceptterms_and"));
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, spannableString3.length(), 0);
        spannableStringBuilder.append((CharSequence) spannableString3);
        spannableStringBuilder.append((CharSequence) " ");
        SpannableString spannableString4 = new SpannableString(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "account_register_acceptterms_privacy"));
        spannableString4.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(NewsLetterBottomSheetFragment.this.getThemeColor());
            }

            @Override
            public void onClick(View widget) {
                // The privacy link takes its URL from the ConfigPreferences helper instead of from
                // a raw key lookup.
                AppUtils.openUtmLink(NewsLetterBottomSheetFragment.this.requireContext(), NewsLetterBottomSheetFragment.this.preferences.getPrivacyPolicyUrl());
            }
        }, 0, spannableString4.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString4);
        spannableStringBuilder.append((CharSequence) ".");
        // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpans, and
        // the links would not react.
        this.binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.termsText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        Context context = requireContext();
        this.addIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_add);
        this.removeIcon = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_remove);
        // Both icons take the same theme tint as the link text.
        this.addIcon.setTint(getThemeColor());
        this.removeIcon.setTint(getThemeColor());
        this.showMoreText = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_products_productdetails_showmorebutton");
        this.showLessText = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_products_productdetails_showlessbutton");
        // The control starts in the collapsed state: its tag and text hold the show-more label,
        // and the add icon sits in the end (right) drawable slot.
        this.binding.consentShowMore.setTag(this.showMoreText);
        this.binding.consentShowMore.setText(this.showMoreText);
        this.binding.consentShowMore.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, this.addIcon, (Drawable) null);
        this.binding.closeButton.setOnClickListener(new DialogClickListener(this, 11));
        this.binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides a shown email error until the next
                // submit attempt.
                if (NewsLetterBottomSheetFragment.this.binding.emailErrorMessage.getVisibility() == View.VISIBLE) {
                    NewsLetterBottomSheetFragment.this.binding.emailErrorMessage.setVisibility(View.GONE);
                }
                NewsLetterBottomSheetFragment.this.updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.binding.termsSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
        this.binding.consentSwitch.setOnCheckedChangeListener(new NewsLetterConsentListener(this, 3));
        this.binding.consentShowMore.setOnClickListener(new ActionClickListener(this, 19));
        this.binding.subscribeButton.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
