/*
 * Reports the outcome of a golden-questions submission back to the NewsletterFragment that opened
 * it. Both outcomes first hide the fragment's progress bar. On success it shows the signup result,
 * logs a submission event tagged with the fragment's newsletterFrom, and dismisses the fragment.
 * On failure it leaves the fragment open and shows a translated error dialog.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.ui.clicks.StringParamBundles;

import com.norsazo.adapters.GoldenQuestionsCategoryAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel;

public final class QuestionnaireCallback implements GoldenQuestionsViewModel.Listener {

   public final NewsletterFragment fragment;
   public final GoldenQuestionsCategoryAdapter adapter;


   public QuestionnaireCallback(NewsletterFragment newsletterFragment, GoldenQuestionsCategoryAdapter goldenQuestionsCategoryAdapter) {
      fragment = newsletterFragment;
      adapter = goldenQuestionsCategoryAdapter;
   }

   public final void onSubmitted() {
      fragment.binding.progressBar.setVisibility(View.GONE);
      fragment.showSignupResult();
      Bundle create = StringParamBundles.create("newsletter_from", fragment.newsletterFrom);
      AnalyticsTracker instance = AnalyticsTracker.getInstance();
      instance.logEvent(create, "golden_questions_submission_successful");
      fragment.dismiss();
   }

   public final void showError() {
      fragment.binding.progressBar.setVisibility(View.GONE);
      // The translation is wrapped in a SpannableStringBuilder and turned straight back into a
      // plain String for the dialog.
      ErrorDialogs.showErrorMessage(fragment.requireContext(), new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "golden_questionnaire_error_msg2")).toString(), false);
   }
}
