/*
 * Implements the newsletter view model's listener interface and keeps the bottom sheet fragment
 * passed to its constructor in a final field.
 */
package com.norsazo.views.fragments.newsLetter;

import com.norsazo.viewmodels.fragmentviewmodel.NewsLetterViewModel;

public final class NewsLetterBottomSheetCallback implements NewsLetterViewModel.Listener {
    public final NewsLetterBottomSheetFragment fragment;

    public NewsLetterBottomSheetCallback(NewsLetterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
