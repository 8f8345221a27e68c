/*
 * Serves as one RxJava Consumer for several unrelated callbacks, chosen by the action code fixed
 * at construction. Each branch casts target, extra and the emitted value to the types it needs, so
 * a caller must pair a code with matching objects or accept throws ClassCastException. Code 0
 * sends a matching campaign event, codes 1 to 3 drive colour and idea screens, code 4 records a
 * product save through onSaveProduct, and any other code shows the collection sheet.
 */
package com.norsazo.utils;

import android.os.Bundle;

import app.ui.util.UiUtils;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.SaveColorAction;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

final public class ConsumerTask implements Consumer<Object> {

    /**
     * Selects the branch in accept; every value outside 0 to 4 takes the default branch.
     */
    public final int action;
    public final Object target;
    public final Object extra;

    public ConsumerTask(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void accept(Object accept) {
        switch (action) {
            case 0:
                final LorroviaUtils lorroviaUtils = (LorroviaUtils) target;
                final String eventName = (String) extra;
                final List<ActiveCampaign> activeCampaigns = (List<ActiveCampaign>) accept;
                // A null or empty campaign list sends nothing and leaves eventSent unchanged.
                if (activeCampaigns != null && activeCampaigns.size() > 0) {
                    for (int i = 0; i < activeCampaigns.size(); i++) {
                        final ActiveCampaign campaign = activeCampaigns.get(i);
                        // Event names match ignoring case, so "Purchase" matches "purchase". Only
                        // the first match is sent, because the return ends the loop.
                        if (campaign != null && campaign.getEventName().equalsIgnoreCase(eventName)) {
                            lorroviaUtils.lorrovia.sendEvent(lorroviaUtils.context.getApplicationContext(), campaign.getFormName());
                            lorroviaUtils.eventSent = true;
                            return;
                        }
                    }
                }
                break;
            case 1:
                ColourDetailFragment colourDetailFragment = (ColourDetailFragment) target;
                final String ideaId = (String) extra;
                final MyIdeaColors colors = (MyIdeaColors) accept;
                // The dialog is shown whenever the source emits, for the idea id passed as extra.
                colourDetailFragment.showColourExistsDialog(ideaId);
                break;
            case 2:
                colourDetailFragment = (ColourDetailFragment) target;
                MyIdeaName myIdeaName = (MyIdeaName) extra;
                final Boolean isWishListAdded = (Boolean) accept;
                // The sheet may not have been opened, so it is dismissed only when present.
                if (colourDetailFragment.bottomSheet != null) {
                    colourDetailFragment.bottomSheet.dismiss();
                }

                final Bundle bundle = new Bundle();
                bundle.putString("item_id", colourDetailFragment.colourId);
                bundle.putString("content_type", "colour_save");
                // The event is logged before the favourite update starts, so it is recorded even
                // if that update later fails.
                AnalyticsTracker.getInstance().logEvent(bundle, "saved_color");
                // marks the colour as favourite off the main thread, then runs SaveColorAction on the main thread
                SaveColorAction saveColorAction = new SaveColorAction(colourDetailFragment, myIdeaName);
                // The observer is also a Disposable, which lets it be added to the fragment's
                // disposables below so the pending update is disposed with them.
                io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();
                // The colour's uid and collection id pick the row that is updated.
                colourDetailFragment.colourViewModel.colorRepository
                        .updateFavoritesForColor(colourDetailFragment.colour.getUid(), colourDetailFragment.colour.getCollectionId(), 1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnComplete(saveColorAction)
                        .subscribe(observer);
                colourDetailFragment.disposables.add(observer);
                break;
            case 3:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) target;
                final String ideaName = (String) extra;
                final Color color = (Color) accept;
                // The visualizer receives a one-element list holding only the emitted colour.
                ideaDetailsFragment.openVisualizer(ideaName, Arrays.asList(color));


                break;
            case 4:
                final ProductDetailsFragment productDetails = (ProductDetailsFragment) target;
                final Products product = (Products) extra;
                final boolean isAdded = (boolean) accept;
                // The emitted value is unboxed to boolean here, so the source must not emit null.
                onSaveProduct(productDetails, product, isAdded);
                break;
            default:
                final ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;
                final CollectionBottomSheet collectionBottomSheet = (CollectionBottomSheet) extra;
                final List<Collection> collections = (List<Collection>) accept;
                // A null or empty collection list shows no sheet.
                if (collections != null && collections.size() > 0) {
                    // The onboarding collection is moved to the front before display, and the
                    // fragment's collectionId is handed to the sheet along with the list.
                    final List<Collection> collectionList =
                            CollectionPreferenceUtils.moveOnboardingCollectionFirst(productDetailsFragment.getContext(), collections);
                    collectionBottomSheet.showCollectionSheet(productDetailsFragment.getFragmentManager(), productDetailsFragment,
                            collectionList, productDetailsFragment.collectionId);
                }
                break;

        }
    }

    /**
     * Records wishlist analytics only when the product was added, then shows the save result in
     * both cases, so the UI always learns the outcome.
     */
    private void onSaveProduct(final ProductDetailsFragment productDetails, final Products product, final boolean isAdded) {

        if (isAdded) {
            final String analyticTag = ProductDetailsFragment.buildAnalyticsTag(product);
            // The price comes from the selected article, so selectedArticleIndex must be a valid
            // index into articles.
            final String analyticPrice = productDetails.articles.get(productDetails.selectedArticleIndex).getFriendlyPrice();

            // Quantity is reported as 1, and the currency label is the translation of the
            // "firebase_currency_text" key.
            UiUtils.trackAddToWishlist(analyticTag,
                    product.getProductId(), product.getName(), productDetails.ideaName, analyticPrice,
                    1, androidx.appcompat.TranslationHelper.getTranslation(productDetails.getContext(), "firebase_currency_text"));
            AdjustTracker.trackAddToWishlist();
            // The event name combines the product id, the colour key and whether an idea colour is
            // present; it is sent with a count of 1.
            final String eventTracker = AnalyticsManager.buildEventName(product.getProductId(),
                    productDetails.colorKey, productDetails.hasIdeaColour());
            final List<AnalyticsManager.AnalyticsEvent> events =
                    Collections.singletonList(new AnalyticsManager.AnalyticsEvent(eventTracker, 1));
            final AnalyticsManager analyticsManager = AnalyticsManager.getInstance(productDetails.getContext());
            product.getCategoryName();
            AnalyticsManager.trackWishlistItems(productDetails.getContext(), events, product.getName(), productDetails.ideaName);
        }

        productDetails.showSaveResult(productDetails.ideaName, productDetails.colorKey, isAdded);
    }
}
