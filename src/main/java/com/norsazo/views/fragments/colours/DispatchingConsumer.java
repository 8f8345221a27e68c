/*
 * One Consumer type that does four different jobs, chosen by mode. The target fragment and the
 * payload are cast to the types that mode expects, so a mismatched combination throws
 * ClassCastException when the item arrives. Mode 0 shows the colour-exists dialog. Mode 1 reloads
 * idea details and shows a toast. Mode 2 passes an emitted product to
 * IdeaDetailsFragment.addItemToSpace. Every other mode treats the item as a collection id and then
 * loads colour details for a product screen.
 */
package com.norsazo.views.fragments.colours;

import androidx.fragment.app.Fragment;

import app.ui.util.UiUtils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.products.ColorSelectedConsumer;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class DispatchingConsumer implements Consumer {
    public final int mode;
    public final Fragment target;
    public final Object payload;

    public DispatchingConsumer(Fragment fragment, Object obj, int type) {
        mode = type;
        target = fragment;
        payload = obj;
    }

    @Override
    public void accept(final Object arg) {
        switch(mode) {
            // The emitted item is ignored; only the idea name from the payload is shown.
            case 0: {
                ColourDetailFragment colourFragment = (ColourDetailFragment) target;
                MyIdeaName ideaName = (MyIdeaName) payload;
                int defaultValue = ColourDetailFragment.defaultValue;
                colourFragment.showColourExistsDialog(ideaName.getIdeaName());
                break;
            }
            case 1: {
                IdeaDetailsFragment ideaDetails = (IdeaDetailsFragment) target;
                CustomToastDialog toastDialog = (CustomToastDialog) payload;
                Float defaultScale = IdeaDetailsFragment.ZERO_OFFSET;
                // Details are reloaded before the toast is shown, so the toast appears over
                // refreshed content.
                ideaDetails.loadIdeaDetails();
                toastDialog.show();
                break;
            }
            case 2: {
                IdeaDetailsFragment ideaDetails = (IdeaDetailsFragment) target;
                IdeaItem ideaItem = (IdeaItem) payload;
                // Here the emitted item must be a MyIdeaProduct, whose space and asset ids pick
                // the item to change.
                MyIdeaProduct product = (MyIdeaProduct) arg;
                Float defaultScale = IdeaDetailsFragment.ZERO_OFFSET;
                UiUtils.trackScreenChoice("delete_project_asset_triggered_from", "idea_detail");
                ideaDetails.addItemToSpace(product.getSpaceId(), product.getAssetId(), ideaItem, false);
                break;
            }
            default: {
                final ProductDetailsFragment productFragment = (ProductDetailsFragment) target;
                final String colourRefUid = (String) payload;
                String utilString = (String) arg;
                io.reactivex.Observable observableResult;

                // A null or empty item leaves the fragment's existing collectionId as it was; any
                // other string replaces it.
                if (utilString != null) {
                    String tag = ProductDetailsFragment.TAG;
                    if (!utilString.isEmpty()) {
                        productFragment.collectionId = utilString;
                    }
                }

                // The lookup runs on the io scheduler and results come back on the main thread, so
                // ColorSelectedConsumer can update views.
                observableResult = productFragment.productViewModel.getColorDetails(colourRefUid)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Kept in the product fragment's disposables so the fragment's cleanup ends this
                // lookup.
                productFragment.disposables.add(
                        observableResult.doOnNext(
                                new ColorSelectedConsumer(productFragment)).subscribe());
                break;
            }
        }
    }
}
