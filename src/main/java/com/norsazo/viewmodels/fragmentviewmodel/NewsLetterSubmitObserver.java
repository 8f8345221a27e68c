/*
 * Handles the reply to the newsletter subscription call, which is expected to be a retrofit2
 * Response. A non-successful response is routed into onError, which hides the fragment's progress
 * bar and shows a translated error dialog. A successful one opens NewsletterFragment with the
 * newsletter source, the typed email and new_registration_flow set to false, then dismisses the
 * current sheet. Both handlers reach views through the fragment held by the
 * NewsLetterBottomSheetCallback given at construction.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.fragments.NewsletterFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetCallback;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public final class NewsLetterSubmitObserver extends DisposableSingleObserver {

    /**
     * Typed as the empty Listener marker; the constructor only stores a
     * NewsLetterBottomSheetCallback, so the casts in both handlers hold.
     */
    public final NewsLetterViewModel.Listener fragment;

    public NewsLetterSubmitObserver(NewsLetterBottomSheetCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // The raw Single must emit a retrofit2 Response for this cast to succeed.
        Response<Object> response = (Response<Object>) o;
        if (!response.isSuccessful()) {
            // An HTTP status outside 200–299, such as 500, gets the same spinner reset and dialog
            // as a network failure.
            onError(new RuntimeException("HTTP " + response.code()));
            return;
        }
        NewsLetterBottomSheetCallback fragment = (NewsLetterBottomSheetCallback) this.fragment;
        fragment.getClass();
        Bundle Bundle1 = new Bundle();
        Bundle1.putString("newsletter_from", fragment.fragment.newsletterFrom);
        // The email is read from the edit text when the reply arrives, so it is the field's
        // content at that moment.
        Bundle1.putString("emailAddress", fragment.fragment.binding.emailEditText.getText().toString());
        Bundle1.putBoolean("new_registration_flow", false);
        fragment.fragment.getContext();

        // Follow-up questionnaire shown once the subscription succeeded
        NewsletterFragment newsLetterBottomSheetCallback = new NewsletterFragment();
        newsLetterBottomSheetCallback.setArguments(Bundle1);
        newsLetterBottomSheetCallback.show(
                fragment.fragment.getParentFragmentManager(), "NewsLetterGoldenQuestions");
        fragment.fragment.dismiss();
    }

    @Override
    public final void onError(Throwable throwable) {
        NewsLetterBottomSheetCallback fragment =
                (NewsLetterBottomSheetCallback) this.fragment;
        fragment.fragment.binding.progressBar.setVisibility(View.GONE);
        // The translated message is fetched with getContext but the dialog uses requireContext, so
        // it needs the fragment still attached.
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(
                        androidx.appcompat.TranslationHelper.getTranslation(
                                fragment.fragment.getContext(),
                                "golden_questionnaire_error_msg2"));
        ErrorDialogs.showErrorMessage(
                fragment.fragment.requireContext(),
                spannableStringBuilder.toString(),
                false);
    }
}
