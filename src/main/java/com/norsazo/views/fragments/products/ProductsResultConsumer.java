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

/**
 * Shared consumer whose behaviour is chosen by caseId; any value other than 0 treats the item as a
 * pack-size Pair.
 */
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
            (fragment.colorsList = new ArrayList<>()).addAll(list);
            // Falls back to the stored onboarding collection id when no collection was given; it
            // may still be null.
            if (fragment.collectionId == null) {
               fragment.collectionId = ConfigurationStore.getString(fragment.getContext(), "norsazo_configurations", 0,
                       "onboarding_collection_id", null);
            }
            androidx.lifecycle.b_2 viewModel = fragment.viewModel;
            String collectionId = fragment.collectionId;
            // Loads the collection on the background scheduler and delivers it on the main thread.
            Observable<Collection> collectionDetails = ProductsToColorCollectionRepository.getInstance(viewModel.l())
                    .getCollectionDetails(collectionId);
            Scheduler scheduler = Schedulers.c;
            io.reactivex.internal.operators.observable.r collectionSource = collectionDetails.h(scheduler)
                    .d(AndroidSchedulers.mainThread());
            com.adyen.checkout.bcmc.g collectionConsumer = new com.adyen.checkout.bcmc.g(fragment, 5);
            Functions.g emptyConsumer = Functions.c;
            Functions.f_2 emptyAction = Functions.b;
            // Fire-and-forget: this subscription is not added to compositeDisposable, unlike the
            // product detail one.
            new io.reactivex.internal.operators.observable.f_2<>(collectionSource, collectionConsumer, emptyConsumer,
                    emptyAction).subscribe();
            String productId = fragment.productId;
            String colorId = fragment.colorId;
            String currentCollectionId = fragment.collectionId;
            androidx.lifecycle.b_2 detailViewModel = fragment.viewModel;
            ProductDetailState state = new ProductDetailState();
            // The detail action is applied to the repository stream with the ids read at this
            // moment.
            io.reactivex.internal.operators.observable.r detailSource = ProductRepository.getInstance(detailViewModel.l())
                    .getProductDetail(productId)
                    .b(new ProductDetailsAction(detailViewModel, state, productId, colorId, currentCollectionId))
                    .h(scheduler)
                    .d(AndroidSchedulers.mainThread());
            ProductDetailConsumer detailConsumer = new ProductDetailConsumer(fragment);
            io.reactivex.internal.operators.observable.f_2 detailObservable = new io.reactivex.internal.operators.observable.f_2<>(
                    detailSource, detailConsumer, emptyConsumer, emptyAction);
            MultiCallbackHandler errorHandler = new MultiCallbackHandler(8);
            // Only this chain gets an error handler and is tracked for disposal with the fragment.
            Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(detailObservable, emptyConsumer,
                    errorHandler, emptyAction).subscribe();
            fragment.compositeDisposable.b(disposable);
            return;
         }
         default: {
            ProductDetailsFragment fragment = this.fragment;
            Pair pair = (Pair) o;
            // The Pair must hold an Integer first and a List second, or the casts throw.
            fragment.showPackSizes((Integer) pair.first, (List) pair.second);
            return;
         }
      }
   }
}
