package com.norsazo.views.fragments.newsarticle;

import app.consent.UrlUtils;

import android.text.style.ClickableSpan;
import android.view.View;

import com.norsazo.utils.AppUtils;

public final class ArticleLinkSpan extends ClickableSpan {
    public final ArticleDetailFragment fragment;
    public final String url;

    /**
     * The URL is stored as given. It must not be null, because onClick calls startsWith on it.
     */
    public ArticleLinkSpan(ArticleDetailFragment articleDetailFragment, String str) {
        this.fragment = articleDetailFragment;
        this.url = str;
    }

    @Override
    public void onClick(View view) {
        String str = this.url;
        // Links without a scheme are opened over https.
        if (!str.startsWith("http://") && !str.startsWith("https://")) {
            str = UrlUtils.concatStrings("https://", str);
        }
        // The activity is looked up at click time, from the fragment the span was built with.
        AppUtils.openUrlInBrowser(this.fragment.getActivity(), str);
    }
}
