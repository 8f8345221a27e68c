/*
 * Serves as two callbacks for ProductDetailsFragment, chosen by caseId at construction. With case
 * 0 it takes a loaded colour list, stores it and resolves a collection id. It then starts two
 * background loads: collection details, whose id is written back to the fragment, and product
 * details, which are mapped by ProductDetailsAction and passed to ProductDetailsConsumer on the
 * main thread. Any other caseId expects a Pair and opens the colour list with it.
 */
package com.norsazo.views.fragments.products;

import android.util.Pair;

import app.consent.ConfigurationStore;

import com.norsazo.ar.views.fragments.MultiCallbackHandler;
import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsAction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ProductsResultConsumer implements Consumer {
   // 0: colors loaded, then collection and product details are requested; otherwise pack sizes loaded
   public final int caseId;
   public final ProductDetailsFragment fragment;

   public ProductsResultConsumer(ProductDetailsFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      switch (this.caseId) {
         case 0: {
            ProductDetailsFragment fragment = this.fragment;
            List list = (List) o;
            (fragment.selectedColorFamilies = new ArrayList<>()).addAll(list);
            // A collection id already set on the fragment wins; only a null one falls back to the
            // stored onboarding collection id, which may itself be null.
            if (fragment.collectionId == null) {
               fragment.collectionId = ConfigurationStore.getPreferenceString(fragment.getContext(), "norsazo_configurations", 0,
                       "onboarding_collection_id", null);
            }
            androidx.lifecycle.AndroidViewModel viewModel = fragment.productViewModel;
            String collectionId = fragment.collectionId;
            Observable<Collection> collectionDetails = ProductsToColorCollectionRepository.getInstance(viewModel.getApplication())
                    .getCollectionDetails(collectionId);
            Scheduler scheduler = Schedulers.io();
            Observable<Collection> collectionSource = collectionDetails.subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread());
            Consumer<Collection> collectionConsumer = collection -> fragment.collectionId = collection.getCollectionId();
            // This subscription's Disposable is not kept, and its items and errors go to empty
            // consumers, so its only effect is updating fragment.collectionId on the main thread.
            collectionSource.doOnNext(collectionConsumer)
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            String productId = fragment.productId;
            String colorId = fragment.colorKey;
            String currentCollectionId = fragment.collectionId;
            androidx.lifecycle.AndroidViewModel detailViewModel = fragment.productViewModel;
            ProductDetailFragment state = new ProductDetailFragment();
            // The detail fetch runs on the io scheduler. Each emitted detail goes through
            // ProductDetailsAction with the product id, colour key and collection id before
            // reaching the fragment on the main thread.
            Observable detailSource = ProductRepository.getInstance(detailViewModel.getApplication())
                    .getProductDetail(productId)
                    .flatMap(new ProductDetailsAction(detailViewModel, state, productId, colorId, currentCollectionId))
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread());
            ProductDetailsConsumer detailConsumer = new ProductDetailsConsumer(fragment);
            Observable detailObservable = detailSource.doOnNext(detailConsumer);
            MultiCallbackHandler errorHandler = new MultiCallbackHandler(8);
            // Only this chain reports errors to a handler and is tracked for disposal with the fragment.
            Disposable disposable = detailObservable.doOnError(
                    errorHandler).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            fragment.disposables.add(disposable);
            return;
         }
         default: {
            ProductDetailsFragment fragment = this.fragment;
            Pair pair = (Pair) o;
            // pair.first must be an Integer and pair.second a List; anything else fails the casts.
            fragment.openColorList((Integer) pair.first, (List) pair.second);
            return;
         }
      }
   }
}
