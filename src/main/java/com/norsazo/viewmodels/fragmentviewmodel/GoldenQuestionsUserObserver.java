/*
 * Turns the outcome of a questionnaire submission into UI callbacks: success calls onSubmitted and
 * any error calls showError on the QuestionnaireCallback given at construction. The response data
 * is ignored.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.views.fragments.QuestionnaireCallback;

import io.reactivex.observers.DisposableSingleObserver;

public final class GoldenQuestionsUserObserver extends DisposableSingleObserver<GoldenQuestionsData> {

    /**
     * Typed as the empty Listener marker, but the constructor only ever stores a
     * QuestionnaireCallback, which is what lets both handlers cast it back.
     */
    public final GoldenQuestionsViewModel.Listener callback;

    public GoldenQuestionsUserObserver(QuestionnaireCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(GoldenQuestionsData data) {
        QuestionnaireCallback questionnaireCallback = (QuestionnaireCallback) callback;
        questionnaireCallback.onSubmitted();
    }

    @Override
    public final void onError(Throwable e) {
        QuestionnaireCallback questionnaireCallback = (QuestionnaireCallback) callback;
        questionnaireCallback.showError();
    }
}
