/*
 * A dialog fragment that shows the newsletter questionnaire from GoldenQuestionsViewModel as a
 * list, with submit, skip and close buttons. onViewCreated gets the view model, reads the
 * arguments, sets the translated texts and wires the buttons. The submit listener receives the
 * same adapter that shows the questions. The "newsletter_from" argument decides two things:
 * whether the dialog can be cancelled, and what showSignupResult displays afterwards. onStart
 * widens the dialog window to the full screen width, and onDestroy clears the view model's
 * disposables.
 */
package com.norsazo.views.fragments;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.TranslationHelper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.handlers.BackClickListener;
import app.ui.handlers.ClickHandler;
import com.norsazo.adapters.GoldenQuestionsCategoryAdapter;
import com.norsazo.adapters.ShoppingCartClickListener;
import com.norsazo.databinding.GoldenQuestionsBaseBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel;
import com.norsazo.views.activities.MainActivity;

public final class NewsletterFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;
    public GoldenQuestionsViewModel viewModel;
    public GoldenQuestionsBaseBinding binding;
    /**
     * The email comes from the arguments and is shown in bold in the result message.
     */
    public String email;
    /**
     * Without arguments this stays empty, so the dialog stays cancelable and showSignupResult
     * takes the message branch.
     */
    public String newsletterFrom = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set width of Golden Questions Newsletter fragment
        Window window = getDialog().getWindow();
        // Only the width changes, to the display width in pixels; a display 1080 pixels wide gives
        // a dialog 1080 pixels wide. The height keeps its existing value.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            Activity activity = getActivity();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenwidth = displaymetrics.widthPixels;
            params.width = screenwidth;
            // Window attributes are copies, so the change takes effect only after they are set
            // back on the window.
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_golden_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // The view model's subscriptions are cleared before the fragment itself is torn down.
        viewModel.disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created here rather than in onCreate, so it exists only once a view
        // has been created.
        viewModel = new ViewModelProvider(this).get(GoldenQuestionsViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both flows keep the email on the fragment. A new registration passes only the userId
            // to the view model, and the other flow passes the email as emailId.
            final boolean isNewRegistrationFlow = arguments.getBoolean("new_registration_flow");
            if (isNewRegistrationFlow) {
                email = arguments.getString("emailAddress");
                String userId = arguments.getString("userId");
                viewModel.userId = userId;
            } else {
                email = arguments.getString("emailAddress");
                viewModel.emailId = email;
            }
            newsletterFrom = arguments.getString("newsletter_from");
        }
        // For "newsletter_signup", the back key and outside taps no longer close the dialog, so
        // the buttons are the only way out.
        if (newsletterFrom.equals("newsletter_signup")) {
            setCancelable(false);
        }

        binding.skipButton.setText(TranslationHelper.getTranslation(getContext(), "newsletter_skip_text"));
        binding.submitButton.setText(TranslationHelper.getTranslation(getContext(), "newsletter_submit_text"));
        binding.title.setText(TranslationHelper.getTranslation(getContext(), "newsletter_questions_info1"));
        binding.subtitle.setText(TranslationHelper.getTranslation(getContext(), "newsletter_questions_info2"));

        // The adapter is bound to the view model's questionnaire formData, and the same instance
        // is passed to the submit listener below.
        GoldenQuestionsCategoryAdapter adapter = new GoldenQuestionsCategoryAdapter(viewModel.questionnaire.formData);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.closeButton.setOnClickListener(new ClickHandler(this, 7));
        // This sets the skip button's paint flags to the underline flag alone.
        binding.skipButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.submitButton.setOnClickListener(new ShoppingCartClickListener(3, this, adapter));

        binding.skipButton.setOnClickListener(new BackClickListener(this, 11));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Newsletter signup ends in MainActivity's login success view for this email. Any other source
     * shows a dialog with the subscribe text, a space, the email in bold and then the thank-you
     * text.
     */
    public final void showSignupResult() {
        if (newsletterFrom.equals("newsletter_signup")) {
            if ((MainActivity) getActivity() != null)
                ((MainActivity) getActivity()).showLoginSuccess(email);
        } else {
            String newsletterThankyouMsg = TranslationHelper.getTranslation(getContext(), "newsletter_thankyou_msg2");
            String newsletterSubscribeMsg = TranslationHelper.getTranslation(getContext(), "newsletter_subscribe_msg");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(newsletterSubscribeMsg).append(" ");
            SpannableString spanText = new SpannableString(email);
            // The bold span covers only the email, from index 0 to its length. Because the builder
            // appends it, the span keeps that range inside the full message.
            spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, spanText.length(), 0);
            spannableStringBuilder.append(spanText);
            // Nothing is placed between the email and the thank-you text, so "<subscribe>
            // <email><thank-you>" is exactly what is shown.
            spannableStringBuilder.append(newsletterThankyouMsg);
            ErrorDialogs.showErrorDialog(requireContext(), spannableStringBuilder, false);
        }
    }
}
