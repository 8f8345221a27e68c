/*
 * Handles clicks on a paint-estimate screen, choosing its behaviour from the kind given at
 * construction. Kind 0 only dismisses the fragment's message dialog. Any other kind collects the
 * collection ids of the fragment's collection list and asks the repository for their details. It
 * hands the results to a FragmentResultConsumer together with a new CollectionBottomSheet, then
 * logs an analytics event for adding a colour.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.os.Bundle;
import android.view.View;

import app.consent.EnumNameHelper;
import app.consent.StringBuilderFactory;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.fragments.colours.FragmentResultConsumer;

import java.util.ArrayList;
import java.util.List;

public final class AddColourClickListener implements View.OnClickListener {

    public final PaintEstimateFragment fragment;

    /**
     * Selects the branch in onClick: 0 dismisses the message dialog, and every other value runs
     * the add-colour flow.
     */
    public final int kind;

    public AddColourClickListener(PaintEstimateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.messageDialog.dismissDialog();
                break;
            default:
                PaintEstimateFragment fragment = this.fragment;
                List<ProductsToColorCollection> productsToColorCollectionList = fragment.collectionList;

                ArrayList<String> collectionIdList = new ArrayList<>();

                CollectionBottomSheet collectionBottomSheet = new CollectionBottomSheet();

                // A null list leaves the id list empty, so the repository is still queried, just
                // with no ids.
                if (productsToColorCollectionList != null) {
                    for (ProductsToColorCollection item : productsToColorCollectionList) {
                        collectionIdList.add(item.getCollectionId());
                    }
                }

                // The repository work runs on the io scheduler, and emissions are delivered on the
                // Android main thread.
                io.reactivex.Observable collectionObservable = ProductsToColorCollectionRepository.getInstance(fragment.viewModel.getApplication())
                        .getCollectionDetailsList(collectionIdList)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // The consumer receives each emitted details list along with the fragment and the
                // bottom sheet created above; kind 1 is passed through unchanged.
                collectionObservable.doOnNext(new FragmentResultConsumer(fragment, collectionBottomSheet, 1))
                        .subscribe();
                // The item_id value is built by concatThree from the product id, the " | "
                // separator and the product name, the same shape the calculator's open event uses.
                Bundle extras = StringBuilderFactory.bundleOf("item_id", EnumNameHelper.concatThree(fragment.product.getProductId(), " | ", fragment.product.getName()), "content_type", "Calculator|Add a colour");
                AnalyticsTracker.getInstance().logEvent(extras, "add_color_in_paint_calculator");
                break;
        }
    }
}
