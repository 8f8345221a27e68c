/*
 * Loads product-to-color data: collection details, a product's color families, color order and
 * page counts. Each loader takes an observable from a repository singleton, subscribes to it on
 * the IO scheduler and delivers results on the Android main thread. Callers can therefore update
 * views directly from their observers. No loader subscribes itself; work starts only when the
 * caller subscribes.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ProductsToColorViewModel extends androidx.lifecycle.AndroidViewModel {
    public int selectedPosition = 0;

    public ProductsToColorViewModel(Application application) {
        super(application);
    }

    /**
     * Single-id variant of the list lookup below.
     */
    public final Observable loadCollectionDetails(String colorSpaceCollectionId) {
        return ProductsToColorCollectionRepository.getInstance(getApplication())
                .getCollectionDetails(colorSpaceCollectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Called by CollectionIdMapper with the ids taken from a collection list; an empty list is
     * passed to the repository as is.
     */
    public final Observable loadCollectionDetailsList(ArrayList colorSpaceCollectionIds) {
        return ProductsToColorCollectionRepository.getInstance(getApplication())
                .getCollectionDetailsList(colorSpaceCollectionIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<List<ProductsToColorFamily>> loadColorFamilies(String productId, String collectionId) {
        return ProductsToColorFamilyRepository.getInstance(getApplication())
                .getAllColorFamilyOfProduct(productId, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable loadColorsOrder(List arrayList, String collectionId) {
        return ColorRepository.getInstance(getApplication())
                .getColorsOrderData(arrayList, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository takes the product list first and the collection id second, the reverse of
     * this method's parameter order.
     */
    public final Observable loadPageCount(String pageCollectionId, List productsList) {
        return ColorRepository.getInstance(getApplication())
                .getPageCount(productsList, pageCollectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
