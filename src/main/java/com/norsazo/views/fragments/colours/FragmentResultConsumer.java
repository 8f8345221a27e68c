/*
 * Runs a follow-up step on an RxJava result, with the work picked by caseId. Case 0 shows a
 * duplicate-colour dialog on a ColourOfTheYearFragment. Case 1 hands a loaded collection list,
 * reordered by CollectionPreferenceUtils, to a CollectionBottomSheet. Any other id handles the
 * outcome of saving a product to an idea on a ProductDetailsFragment. On success it logs wishlist
 * analytics through UiUtils, AdjustTracker and AnalyticsManager, and on both outcomes it refreshes
 * the fragment's save state.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import app.ui.util.UiUtils;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class FragmentResultConsumer implements Consumer {
    public final Object payload;
    public final Fragment fragment;
    public final int caseId;

    public FragmentResultConsumer( Fragment target, Object value, int id ) {
        caseId = id;
        fragment = target;
        payload = value;
    }

    @Override
    public void accept( Object result ) {
        switch( caseId ) {
            case 0 : {
                ColourOfTheYearFragment colourFragment = (ColourOfTheYearFragment) fragment;
                MyIdeaName ideaName = (MyIdeaName) payload;
                // The result is ignored; only the idea name from the payload is shown in the
                // dialog.
                colourFragment.showDuplicateColourDialog( ideaName.getIdeaName() );
                break;
            }
            case 1 : {
                PaintEstimateFragment paintFragment = (PaintEstimateFragment) fragment;
                CollectionBottomSheet bottomSheet = (CollectionBottomSheet) payload;
                List list = (List) result;
                // A null or empty list shows no sheet at all.
                if( list != null && list.size() > 0 ) {
                    List<Collection> collections = CollectionPreferenceUtils.moveOnboardingCollectionFirst( paintFragment.getContext(), list );
                    // The sheet receives the reordered list and the fragment's current
                    // collectionId.
                    bottomSheet.showCollectionSheet( paintFragment.getFragmentManager(), paintFragment, collections, paintFragment.collectionId );
                }
                break;
            }
            default : {
                ProductDetailsFragment productFragment = (ProductDetailsFragment) fragment;
                MyIdeaName ideaName = (MyIdeaName) payload;
                // The result is unboxed by the if below, so a null result throws
                // NullPointerException before any of the steps run.
                Boolean saved = (Boolean) result;
                if( saved ) {
                    String itemCategory = ProductDetailsFragment.buildAnalyticsTag( productFragment.product );
                    // selectedArticleIndex must be a valid index into articles, or get throws.
                    String friendlyPrice = productFragment.articles.get( productFragment.selectedArticleIndex ).getFriendlyPrice();
                    // The quantity is fixed at 1 and the currency text comes from the translation
                    // key.
                    UiUtils.trackAddToWishlist( itemCategory, productFragment.product.getProductId(), productFragment.product.getName(),
                            ideaName.getIdeaName(), friendlyPrice, 1,
                            androidx.appcompat.TranslationHelper.getTranslation( productFragment.getContext(), "firebase_currency_text" ) );
                    AdjustTracker.trackAddToWishlist();
                    // The item id combines the product id, the colour key and whether an idea
                    // colour is present.
                    String itemId = AnalyticsManager.buildItemId( productFragment.product.getProductId(), productFragment.colorKey,
                            productFragment.hasIdeaColour() );
                    List list = Collections.singletonList( new AnalyticsManager.AnalyticsEvent( itemId, 1 ) );
                    AnalyticsManager.getInstance( productFragment.getContext() );
                    Context context = productFragment.getContext();
                    productFragment.product.getCategoryName();
                    String name = productFragment.product.getName();
                    String selectedIdea = ideaName.getIdeaName();
                    AnalyticsManager.logAddToWishlist( context, list, name, selectedIdea );
                }
                // These steps run whether or not the save succeeded; showSaveResult receives the
                // saved flag so it can tell the two apart.
                productFragment.dismissCurrentDialog();
                productFragment.ideaName = ideaName.getIdeaName();
                productFragment.showSaveResult( productFragment.ideaName, productFragment.colorKey, saved );
                productFragment.updateFavorites();
            }
        }
    }
}
