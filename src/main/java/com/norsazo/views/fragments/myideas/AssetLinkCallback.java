/*
 * Receives the asset list returned by the project repository and links each asset to the local
 * colours, or, when no colour list was given, to the local products whose id matches the asset's
 * ref. Matching entries get the asset's id and dates copied in place. The whole list is then saved
 * on an io thread, and the result reaches a consumer on the main thread. Each save subscription is
 * added to the fragment's disposables, so clearing those also stops a pending save from reaching
 * its consumer.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.persistance.repository.SaveColoursCallable;
import com.norsazo.utils.ProjectRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the asset data returned by the server onto the matching colours, or onto the
 * matching products when no colour list is given, and saves them locally.
 */
public final class AssetLinkCallback implements ProjectRepository.AssetCallback {
    public final MyIdeasFragment fragment;
    /**
     * A non-null value picks the colour branch, and productList is then never read.
     */
    public final List colorList;
    public final List productList;

    public AssetLinkCallback(MyIdeasFragment fragment, ArrayList colorList, ArrayList productList) {
        this.fragment = fragment;
        this.colorList = colorList;
        this.productList = productList;
    }

    @Override
    public final void onSuccess(AssetResponse assetResponse) {
        // A null response updates and saves nothing.
        if (assetResponse != null) {
            List<MyIdeaColors> lisOfColours = colorList;
            if (lisOfColours != null) {
                // Every asset is compared with every colour, so a colour matched by two assets
                // keeps the later one's values. For example, if assets 0 and 1 have refs "X" and
                // "x" and a colour has ref_uid "X", that colour ends with asset 1's id and dates.
                for (int i = 0; i < assetResponse.getAssetsList().size(); i++) {
                    for (MyIdeaColors colors : lisOfColours) {
                        // The match ignores case: ref_uid "ab12" matches ref "AB12".
                        if (colors.getRef_uid().equalsIgnoreCase(((Assets) assetResponse.getAssetsList().get(i)).getRef())) {
                            colors.setAssetId(assetResponse.assetsList.get(i).getAssetId());
                            colors.setCreatedAssetDate(assetResponse.assetsList.get(i).getCreatedAssetDate());
                            colors.setModifiedAssetDate(assetResponse.assetsList.get(i).getModifiedAssetDate());
                        }
                    }
                }
                // The whole list is saved, unmatched colours included, not just the ones changed
                // above.
                fragment.disposables.add(io.reactivex.Observable.fromCallable(
                                new SaveColoursCallable(2, fragment.viewModel, lisOfColours))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new MenuUpdateConsumer(fragment, 1)).subscribe());
            } else {
                List<MyIdeaProduct> listOfProducts = productList;
                // Here productList is iterated for each asset, so it must be non-null whenever the
                // response holds assets.
                for (int i = 0; i < assetResponse.getAssetsList().size(); i++) {
                    for (MyIdeaProduct product : listOfProducts) {
                        if (product.getProductId().equalsIgnoreCase(((Assets) assetResponse.getAssetsList().get(i)).getRef())) {
                            product.setAssetId(assetResponse.assetsList.get(i).getAssetId());
                            product.setType(assetResponse.assetsList.get(i).getType());
                            // ref_pid takes the asset's ref, which equals the product id apart
                            // from letter case.
                            product.setRef_pid(assetResponse.assetsList.get(i).getRef());
                            product.setModifiedAssetDate(assetResponse.assetsList.get(i).getModifiedAssetDate());
                            product.setCreatedAssetDate(assetResponse.assetsList.get(i).getCreatedAssetDate());
                            if (assetResponse.getAssetsList().get(i) != null
                                    && !com.norsazo.utils.AppUtils.isCollectionEmpty(((Assets) assetResponse.getAssetsList().get(i)).getAssociations())) {
                                // Only the first association is copied. A null first entry leaves
                                // the product's association fields as they were.
                                Association association = (Association) ((Assets) assetResponse.getAssetsList().get(i))
                                        .getAssociations().get(0);
                                if (association != null) {
                                    product.setAssociation_id(association.associationId);
                                    product.setAssociation_ref(association.ref);
                                    product.setAssociation_type(association.type);
                                }
                            }
                        }
                    }
                }
                // The whole product list is saved, unmatched products included.
                fragment.disposables.add(fragment.viewModel.myIdeaNameRepository.saveProductToIdeaWithDate(listOfProducts)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new FragmentResultConsumer(fragment, 12)).subscribe());
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors are ignored.
    }
}
