/*
 * Handles a tap on a pack size. It records the chosen index in the product details fragment, logs
 * the size to analytics, shows hazard details for that article and in some states fetches
 * retailers. Finally it moves the adapter's highlight and re-binds every row.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.datamigrators.MarketDataCallbackAdapter;
import com.norsazo.entity.sku.Article;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.List;

import app.consent.ErrorLogger;

public final class ProductSizeClickListener implements View.OnClickListener {

    public final ProductSizeAdapter.ProductSizeViewHolder holder;
    public final ProductSizeAdapter.ProductSizeListener listener;
    public final Article article;
    public final int position;

    @Override
    public final void onClick(final View view) {
        article.getPackSize();
        article.getFriendlyPrice();
        article.getArticleNumber();
        // The listener must be a MarketDataCallbackAdapter whose owner is a ProductDetailsFragment
        // and whose argument is the article list, or these casts throw ClassCastException.
        MarketDataCallbackAdapter callback = (MarketDataCallbackAdapter) listener;
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) callback.owner;
        // This list is indexed by the adapter position, so it has to be in the same order as the
        // adapter's articles.
        final List<Article> articles = (List<Article>) callback.argument;
        productDetailsFragment.selectedArticleIndex = position;
        Bundle bundle = ErrorLogger.createBundle("can_size", articles.get(position).getFriendlyPackSize());
        AnalyticsTracker.getInstance().logEvent(bundle, "product_detail_can_size");
        productDetailsFragment.showHazardDetails(articles.get(productDetailsFragment.selectedArticleIndex));
        // Retailers are fetched when an idea colour is set or, if not, when the visualize button
        // is hidden; otherwise only the hazard details change.
        if (productDetailsFragment.selectedArticleIndex != -1) {
            if (productDetailsFragment.hasIdeaColour()) {
                productDetailsFragment.fetchHatchRetailers(articles);
            } else if (productDetailsFragment.showVisualizeButton == false) {
                productDetailsFragment.fetchHatchRetailers(articles);
            }
        }






        // Setting selectedPosition before notifyDataSetChanged makes the re-bind highlight the
        // tapped row and reset the others.
        this.holder.getAdapter().selectedPosition=this.position;
        this.holder.getAdapter().notifyDataSetChanged();
    }

    public ProductSizeClickListener(ProductSizeAdapter.ProductSizeViewHolder holder, ProductSizeAdapter.ProductSizeListener listener, Article article, int position) {
        this.holder = holder;
        this.listener = listener;
        this.article = article;
        this.position = position;
    }
}
