/*
 * Copies the assets of synced spaces into local idea records in two passes, colours first and
 * products second, then loads custom classes. Each pass walks the spaces and blocks on database
 * lookups to build colour or product rows for spaces with a stored idea name. It saves each
 * space's rows on the io scheduler and observes them on the main thread. A one-element counter
 * sized to the space count lets only a space met at zero move the chain on: syncProducts after the
 * colour pass, or onFailed after the product pass, which then calls loadCustomClasses.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.Spaces;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class ProductSyncStep implements ProjectRepository.Callback {
    public final List spaces;
    public final ProjectRepository manager;
    /**
     * When false, the completion callbacks hide progress and loadCustomClasses fetches stored
     * custom classes; when true, both are skipped and only the listener is notified.
     */
    public final boolean online;
    public final ProjectRepository.Callback listener;
    public final CompositeDisposable disposables;

    public ProductSyncStep(Activity activity, ProjectRepository.Callback callback, ProjectRepository manager,
                           CompositeDisposable compositeDisposable,
                           List pendingSpaces, boolean online) {
        this.manager = manager;
        this.online = online;
        this.listener = callback;
        this.disposables = compositeDisposable;
        this.spaces = pendingSpaces;
    }

    @Override
    public void onStarted() {
        if (!online) {
            manager.hideProgress();
        }
        this.listener.onStarted();
    }

    @Override
    public void syncProducts() {
        // The listener hears of the product pass before any space is processed.
        listener.syncProducts();
        // The do-while(false) body runs exactly once and leaves through the return.
        do {
            final List spaceList = this.spaces;
            final CompositeDisposable compositeDisposable = this.disposables;
            // Counts down the spaces still to be handled, starting at size - 1
            final int[] remaining = new int[] { spaceList.size() - 1 };

            // With three spaces the counter starts at 2, and each skip tests for 0 before
            // decrementing, so only a space skipped at 0 triggers onFailed. The same array goes to
            // each save's completion consumer. An empty space list starts it at -1, and this loop
            // triggers nothing.
            for (Spaces space : (List<Spaces>) spaceList) {
                // A space with no assets is skipped but still counted.
                if (space.getAssetsList() == null || space.getAssetsList().isEmpty()) {
                    if (remaining[0] == 0) onFailed();
                    remaining[0]--;
                    continue;
                }
                List<MyIdeaProduct> productList = new ArrayList<>();
                // Get myIdea name by space id
                final MyIdeaName myIdeaName = manager.ideaDao.getMyIdeaNameBySpaceId(space.space_id)
                                                               .subscribeOn(Schedulers.io()).blockingGet();
                // blockingGet above waits on the calling thread for the io lookup. Every row needs
                // the idea id, so a space without a stored idea name is skipped and counted.
                if (myIdeaName == null) {
                    if (remaining[0] == 0) onFailed();
                    remaining[0]--;
                    continue;
                }

                final int assetCount = space.getAssetsList().size();
                for (int i = 0; i < assetCount; i++) {
                    // Only assets typed product, in any letter case, become product rows; colour
                    // assets are handled by syncColors.
                    if (!space.getAssetsList().get(i).getType().equalsIgnoreCase("product")) {
                        continue;
                    }
                    final String productId = space.getAssetsList().get(i).getRef();
                    // Waits on the calling thread for the product details. An asset whose product
                    // is not stored locally is dropped without touching the counter.
                    final Products products = manager.productDao.getProductDetailsFromProductId(productId)
                                                                .subscribeOn(Schedulers.io()).blockingGet();
                    if (products == null) {
                        continue;
                    }
                    // Only the first association is used below.
                    List<Association> associations = space.getAssetsList().get(i).getAssociations();
                    // The arguments are positional: the asset ref fills two slots, and the created
                    // date is passed both as text and parsed by Timestamps.parseCloudDate.
                    final MyIdeaProduct myIdeaProduct = manager.spaceRepository.createMyIdeaProduct(
                            myIdeaName.getIdeaId(),
                            products.getName(),
                            space.getAssetsList().get(i).getRef(),
                            "product",
                            space.getSpace_id(),
                            space.getAssetsList().get(i).getAssetId(),
                            space.getAssetsList().get(i).getRef(),
                            products.getCategoryId(),
                            space.getAssetsList().get(i).getCreatedAssetDate(),
                            space.getAssetsList().get(i).getModifiedAssetDate(),
                            androidx.appcompat.Timestamps.parseCloudDate(
                                    space.getAssetsList().get(i).getCreatedAssetDate()));

                    // Colour fields are filled only when the asset has associations and the first
                    // association's ref resolves to a stored colour; otherwise the row is saved
                    // without them.
                    if (!AppUtils.isCollectionEmpty(space.getAssetsList().get(i).getAssociations())) {
                        Color colorByColorId = manager
                                               .getColorByRef(
                                                       space.getAssetsList().get(i).getAssociations().get(0)
                                                               .getRef());
                        if (colorByColorId != null) {
                            myIdeaProduct.setColorCollectionId(colorByColorId.getCollectionId());
                            myIdeaProduct
                                .setColorUid(space.getAssetsList().get(i).getAssociations().get(0).getRef());
                            myIdeaProduct.setAssociation_ref(associations.get(0).getRef());
                            myIdeaProduct.setAssociation_id(associations.get(0).getAssociationId());
                            myIdeaProduct.setAssociation_type(associations.get(0).getType());
                        }
                    }
                    // The row is added whether or not a colour was found.
                    productList.add(myIdeaProduct);
                }

                // A space whose assets yield no product rows is skipped and counted like the
                // earlier cases.
                if (productList.isEmpty()) {
                    if (remaining[0] == 0) onFailed();
                    remaining[0]--;
                    continue;
                }

                // Observable
                final SaveTaskCallable saveProductsCallable = new SaveTaskCallable(0, manager, productList);
                // The save runs on the io scheduler and its result is delivered on the main
                // thread, so the consumers attached below run there.
                final Observable saveObservable = Observable.fromCallable(
                        saveProductsCallable).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread());
                // The shared counter goes to the completion consumer in mode 1, which ties this
                // save into the same count as the skip branches.
                final CounterConsumer completionConsumer = new CounterConsumer(remaining, this, 1);

                final Observable withCompletion = saveObservable.doOnNext(completionConsumer);
                final Observable withProgressOnError = withCompletion.doOnError(new ProgressConsumer(this, 3));

                // Both subscribe consumers are empty, so emissions and errors are acted on only by
                // the doOnNext and doOnError consumers. The empty error consumer also keeps an
                // error from being rethrown as unhandled.
                compositeDisposable.add(withProgressOnError.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            }
            return;
        } while (false);
    }

    @Override
    public void onFailed() {
        // Reached from the last skipped space of the product pass, so it is also the hand-off to
        // loading custom classes.
        listener.onFailed();
        loadCustomClasses();
    }

    @Override
    public void loadCustomClasses() {
        listener.loadCustomClasses();
        // Stored custom classes are fetched only when online is false. A fetch error reaches the
        // listener as onStarted, and a result goes through onCustomClassesLoaded, which hides
        // progress.
        if (!online) {
            final Disposable disposable = manager
                    .fetchCustomClasses(new ProjectRepository.CustomClassCallback() {
                    @Override
                    public void onError() {
                        listener.onStarted();
                    }

                    @Override
                    public void onLoaded(List<MyIdeaCustomClass> customClasses) {
                        onCustomClassesLoaded(customClasses);
                    }
                });
            // Held in the shared CompositeDisposable, so disposing it cancels the fetch.
            disposables.add(disposable);
        }
    }

    @Override
    public void syncColors() {
        listener.syncColors();
        do {
            final List spaceList = this.spaces;
            final CompositeDisposable compositeDisposable = this.disposables;
            // Counted as in the product pass, but a skip at 0 calls syncProducts and so starts the
            // product pass.
            final int[] remaining = new int[] { spaceList.size() - 1 };

            for (Spaces space : (List<Spaces>) spaceList) {
                if (space.getAssetsList() == null || space.getAssetsList().isEmpty()) {
                    if (remaining[0] == 0) syncProducts();
                    remaining[0]--;
                    continue;
                }

                List colors = new ArrayList<>();
                // Get myIdea name by space id
                final MyIdeaName myIdeaName = manager.ideaDao.getMyIdeaNameBySpaceId(space.space_id)
                                                               .subscribeOn(Schedulers.io()).blockingGet();
                if (myIdeaName == null) {
                    if (remaining[0] == 0) syncProducts();
                    remaining[0]--;
                    continue;
                }

                final int assetCount = space.getAssetsList().size();
                for (int i = 0; i < assetCount; i++) {
                    // Only assets typed color, in any letter case, are handled here.
                    if (!space.getAssetsList().get(i).getType().equalsIgnoreCase("color")) {
                        continue;
                    }
                    // An asset whose ref matches no stored colour is dropped without touching the
                    // counter; a matched colour is marked favourite before its row is built.
                    final Color color = manager.getColorByRef(space.getAssetsList().get(i).getRef());
                    if (color == null) {
                        continue;
                    }
                    // Mark the colour as favourite and block until the update is done
                    manager.colorDao
                            .updateFavoritesForColor(color.getUid(), color.getCollectionId(), 1)
                            .subscribeOn(Schedulers.io())
                            .blockingAwait();

                    // The colour row repeats the asset ref like the product row and also carries
                    // the colour's primary label.
                    colors.add(manager.spaceRepository.createMyIdeaColors(
                            myIdeaName.getIdeaId(),
                            space.getAssetsList().get(i).getRef(),
                            "color",
                            space.getSpace_id(),
                            space.getAssetsList().get(i).getAssetId(),
                            space.getAssetsList().get(i).getRef(),
                            color.getCollectionId(),
                            space.getAssetsList().get(i).getCreatedAssetDate(),
                            space.getAssetsList().get(i).getModifiedAssetDate(),
                            color.getPrimaryLabel(),
                            androidx.appcompat.Timestamps.parseCloudDate(
                                    space.getAssetsList().get(i).getCreatedAssetDate())));
                }

                if (colors.isEmpty()) {
                    if (remaining[0] == 0) syncProducts();
                    remaining[0]--;
                    continue;
                }
                // Observable
                final MyIdeaDbCallable saveColorsCallable = new MyIdeaDbCallable(1, manager, colors);
                final Observable saveObservable = Observable.fromCallable(
                        saveColorsCallable).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread());

                // The shared counter goes to the completion consumer in mode 2, and errors go to a
                // SyncErrorConsumer in mode 0.
                final Observable withCompletion = saveObservable.doOnNext(
                        new com.norsazo.ar.views.fragments.MultiActionConsumer(2, remaining, this));
                final Observable withErrorFallback = withCompletion.doOnError(new SyncErrorConsumer(this, 0));

                // Empty subscribe consumers, as in the product pass, leave all handling to the
                // attached consumers.
                compositeDisposable.add(withErrorFallback.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            }
            return;
        } while (false);
    }

    @Override
    public void onFinished() {
        if (!online) {
            manager.hideProgress();
        }
        listener.onFinished();
    }

    @Override
    public void onCustomClassesLoaded(List<MyIdeaCustomClass> customClasses) {
        // Here and in onStarted and onFinished, progress is hidden only when online is false, but
        // the listener is notified in every case.
        if (!online) {
            manager.hideProgress();
        }
        listener.onCustomClassesLoaded(customClasses);
    }
}
