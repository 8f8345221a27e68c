/*
 * Receives the asset lookup for a product on the details screen. A failure is reported as an error
 * event only when it is an HTTP error, carrying its status code and message; other failures go
 * unreported. A success is stored on the fragment and counted. When a space id is set and the
 * response holds at least one asset, the logged-in idea for that space is fetched on the io
 * scheduler, observed on the main thread and handed to a fragment consumer, with the subscription
 * kept in the fragment's disposables.
 */
package com.norsazo.views.fragments.products;

import app.ui.util.UiUtils;

import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.ar.views.fragments.ThrowableConsumer;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public final class AssetLoadCallback implements ProjectRepository.AssetCallback {
    public final ProductDetailsFragment fragment;
    public final String spaceId;

    public AssetLoadCallback(ProductDetailsFragment productDetailsFragment, String str) {
        this.fragment = productDetailsFragment;
        this.spaceId = str;
    }

    @Override
    public final void onError(Throwable th) {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            UiUtils.trackErrorEvent(httpException.code(), "new_project_asset_product_api_error", httpException.getMessage());
        }
    }

    @Override
    public final void onSuccess(AssetResponse assetResponse) {
        // The response is stored before the checks below, so the fragment keeps it even when it is
        // null or holds no assets.
        this.fragment.assetResponse = assetResponse;
        UiUtils.trackCountEvent("new_project_asset_product_api_success");
        if (!AppUtils.isStringEmpty(this.spaceId) && assetResponse != null && !assetResponse.getAssetsList().isEmpty()) {
            MyIdeaViewModel ideaViewModel = this.fragment.ideaViewModel;
            String spaceId = this.spaceId;
            io.reactivex.Observable source = ideaViewModel.myIdeaNameRepository.getMyLoggedInIdeaBySpace(spaceId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            FragmentConsumer ideaConsumer = new FragmentConsumer(this, 10);
            io.reactivex.Observable withIdea = source.doOnNext(ideaConsumer);
            ThrowableConsumer errorConsumer = new ThrowableConsumer(8);
            // Both subscribe callbacks are empty because the work happens in the doOnNext and
            // doOnError consumers; passing an error callback keeps a failure from reaching
            // RxJava's global error handler.
            Disposable disposable = withIdea.doOnError(errorConsumer).subscribe(item -> { }, error -> { });
            // Adding the subscription to the fragment's composite lets the fragment cancel the
            // idea lookup together with its other work.
            this.fragment.disposables.add(disposable);
        }
    }
}
