/*
 * Shows one article in a data-bound layout. onCreate takes the article model from the
 * "article_model" argument, and onViewCreated then fills in the title and description and loads an
 * image. When the article has a URL, a bold read-more link is appended to the description and
 * opens through ArticleLinkSpan. The image uses the tablet thumbnail on tablets when there is one
 * and the regular thumbnail otherwise.
 */
package com.norsazo.views.fragments.newsarticle;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.ArticleDetailsBaseBinding;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.DeviceUtils;

public class ArticleDetailFragment extends Fragment {
    public IdeasArticlesBySequenceModel article;
    public ArticleDetailsBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must carry the article, because onViewCreated reads it with no null check.
        if (getArguments() != null) {
            this.article = getArguments().getParcelable("article_model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ArticleDetailsBaseBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_article_details, container, false));
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BitmapDrawable loadAssetOrFileBitmapDrawable;
        super.onViewCreated(view, savedInstanceState);
        this.binding.title.setText(this.article.getNewsArticleTitle());
        // Articles without a URL get the plain description. Articles with one get the description,
        // a space and the translated read-more text.
        if (this.article.getNewsArticleUrl() != null) {
            String readMore = androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "read_more_text");
            String str = this.article.getNewsArticleDescription() + " " + readMore;
            TextView textView = this.binding.description;
            String newsArticleUrl = this.article.getNewsArticleUrl();
            SpannableString spannableString = new SpannableString(str);
            // The appended read-more text becomes a bold link to the article.
            Integer valueOf = Integer.valueOf(str.indexOf(readMore));
            // For example, the description "Paint tips" with "Read more" gives "Paint tips Read
            // more". indexOf then returns 11, and the span runs from 11 to 20.
            int intValue = readMore.length() + valueOf.intValue();
            // Style 1 is Typeface.BOLD.
            StyleSpan styleSpan = new StyleSpan(1);
            spannableString.setSpan(new ArticleLinkSpan(this, newsArticleUrl), valueOf.intValue(), intValue, 33);
            spannableString.setSpan(styleSpan, valueOf.intValue(), intValue, 33);
            textView.setText(spannableString);
            // Needed so taps on the span reach ArticleLinkSpan.onClick.
            this.binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            this.binding.description.setText(this.article.getNewsArticleDescription());
        }
        // On phones this stays null, so the code below falls back to the regular thumbnail.
        String newsArticleThumbnailIpadTablet = DeviceUtils.isTablet(this.binding.image.getContext()) ? this.article.getNewsArticleThumbnailIpadTablet() : null;
        if (newsArticleThumbnailIpadTablet == null) {
            newsArticleThumbnailIpadTablet = this.article.getNewsArticleThumbnail();
        }
        // Slashes in the path become dashes to form the asset or file name, so "images/a.png" is
        // looked up as "images-a.png". If there is no path, or nothing loads, the image view is
        // left as it is.
        if (newsArticleThumbnailIpadTablet == null || (loadAssetOrFileBitmapDrawable = BitmapUtils.loadAssetOrFileBitmapDrawable(getContext(), newsArticleThumbnailIpadTablet.replaceAll("/", "-"))) == null) {
            return;
        }
        this.binding.image.setImageDrawable(loadAssetOrFileBitmapDrawable);
    }
}
