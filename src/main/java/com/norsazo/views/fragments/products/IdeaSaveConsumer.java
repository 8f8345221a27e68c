/*
 * Handles the outcome of saving a product to an idea. It receives a Boolean save result, and only
 * on success sends wishlist, idea-save and add-to-idea analytics built from the fragment's product
 * and selected article. In both cases it then closes the open dialog, records the idea name on the
 * fragment, and refreshes the save result and favourites.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;

import app.ui.util.UiUtils;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AdjustTracker;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class IdeaSaveConsumer implements Consumer {
   public final ProductDetailsFragment fragment;
   public final MyIdeaName ideaName;

   public IdeaSaveConsumer(ProductDetailsFragment fragment, MyIdeaName ideaName) {
      this.fragment = fragment;
      this.ideaName = ideaName;
   }

   @Override
   public final void accept(Object o) {
      ProductDetailsFragment fragment = this.fragment;
      MyIdeaName ideaName = this.ideaName;
      Boolean saved = (Boolean) o;
      if (saved) {
         String category = ProductDetailsFragment.buildAnalyticsTag(fragment.product);
         // The price comes from the article at selectedArticleIndex, so that index must be valid
         // for articles when a save succeeds; quantity is reported as 1 here and below.
         String friendlyPrice = fragment.articles.get(fragment.selectedArticleIndex).getFriendlyPrice();
         UiUtils.trackAddToWishlist(category, fragment.product.getProductId(), fragment.product.getName(),
                 ideaName.getIdeaName(), friendlyPrice, 1,
                 androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "firebase_currency_text"));
         AdjustTracker.trackIdeaSave();
         String itemId = AnalyticsManager.buildItemId(fragment.product.getProductId(), fragment.colorKey,
                 fragment.hasIdeaColour());
         List list = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(itemId, 1));
         AnalyticsManager analyticsManager = AnalyticsManager.getInstance(fragment.getContext());
         Context context = fragment.getContext();
         String name = fragment.product.getName();
         String savedIdeaName = ideaName.getIdeaName();
         analyticsManager.logAddToIdea(context, list, name, savedIdeaName);
      }
      // These steps run whether or not the save succeeded, so the dialog also closes and the
      // result is also shown after a failed save.
      fragment.dismissCurrentDialog();
      fragment.ideaName = ideaName.getIdeaName();
      boolean booleanValue = saved;
      fragment.showSaveResult(fragment.ideaName, fragment.colorKey, booleanValue);
      fragment.updateFavorites();
   }
}
