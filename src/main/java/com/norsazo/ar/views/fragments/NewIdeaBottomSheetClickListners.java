package com.norsazo.ar.views.fragments;

/**
 * What the new idea form tells the sheet that holds it: the form was closed, or the idea was
 * submitted.
 */
public interface NewIdeaBottomSheetClickListners {
    /**
     * The form was closed; the holding sheet reacts to it.
     */
    void onCloseDialog();

    void onSubmitButtonClicked();
}
