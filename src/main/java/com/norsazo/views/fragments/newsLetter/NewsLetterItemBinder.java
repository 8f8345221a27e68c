/*
 * Fills a newsletter list item's title, subtitle and email hint from translation keys. A click on
 * the email view goes to a ClickDispatcher2 built from the string argument and a fixed number. The
 * view has to contain all three ids, because each result of findViewById is cast and used
 * directly.
 */
package com.norsazo.views.fragments.newsLetter;

import app.ui.handlers.ClickDispatcher2;

import android.view.View;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NewsLetterItemBinder {
    public static void bindItem(View view, String str) {
        SimpleTextView simpleTextView = (SimpleTextView) view.findViewById(R.id.news_letter_item_title);
        SimpleTextView simpleTextView2 = (SimpleTextView) view.findViewById(R.id.news_letter_item_sub_title);
        SimpleTextView simpleTextView3 = (SimpleTextView) view.findViewById(R.id.news_letter_item_email);
        simpleTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_join"));
        simpleTextView2.setText(androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_join_home"));
        simpleTextView3.setHint(androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_type_email"));
        // The string argument is not shown in the view. It is only passed to the click handler.
        simpleTextView3.setOnClickListener(new ClickDispatcher2(str, 9));
    }
}
