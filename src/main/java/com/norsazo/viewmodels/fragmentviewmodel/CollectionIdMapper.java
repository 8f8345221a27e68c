/*
 * Reactive mapping step that turns a list of product-to-color collections into their collection
 * ids, keeping list order. It then returns the view model's observable of details for those ids.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionIdMapper implements io.reactivex.functions.Function {
    public final ProductsToColorViewModel viewModel;

    public CollectionIdMapper(ProductsToColorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        List productCollectionsList = (List) obj;
        ProductsToColorViewModel viewModel = this.viewModel;
        ArrayList collectionIdsList = new ArrayList();
        // A null list gives an empty id list, which is still passed to the detail lookup.
        if (productCollectionsList != null) {
            Iterator it = productCollectionsList.iterator();
            while (it.hasNext()) {
                collectionIdsList.add(((ProductsToColorCollection) it.next()).getCollectionId());
            }
        }
        return viewModel.loadCollectionDetailsList(collectionIdsList);
    }
}
