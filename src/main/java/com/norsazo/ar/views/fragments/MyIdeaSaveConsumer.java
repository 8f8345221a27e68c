/*
 * RxJava consumer used in two ways, picked by kind. Kind 0 forwards the emitted Integer, together
 * with the colour list and string given at construction, to ArFragment's colour-mapping handler.
 * Any other kind copies a saved idea into a newly emitted idea name. It saves colour and product
 * rows on the IO scheduler, observing the results on the main thread, and copies visualizations,
 * photos, notes and wall types through the owning MyIdeasFragment. The meaning of payload and
 * extra changes with kind, so the constructor arguments must match it.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.repository.SaveColoursCallable;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class MyIdeaSaveConsumer implements Consumer {

    public final BaseFragment owner;
    /**
     * Payload is the colour list for kind 0 and a shared AtomicBoolean guard otherwise; extra is a
     * String for kind 0 and the source idea otherwise.
     */
    public final Object payload;
    public final Object extra;

    public final int kind;

    public MyIdeaSaveConsumer(
            final BaseFragment owner,
            final Object payload,
            final Object extra,
            final int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(final Object t) {
        switch (kind) {
            case 0:
                ArFragment.onColorsMapped((ArFragment) owner, (List) payload, (String) extra, (Integer) t);
                break;

            default: {
                final MyIdeasFragment fragment = (MyIdeasFragment) owner;
                final AtomicBoolean pending = (AtomicBoolean) payload;
                final MyIdeaCustomClass idea = (MyIdeaCustomClass) extra;
                final MyIdeaName ideaName = (MyIdeaName) t;
                // The idea contents are copied only for the first emitted name
                if (pending.get()) {
                    // The flag is cleared before any copying starts. Any later name emitted here,
                    // or to another consumer sharing the same flag, finds it false and skips the
                    // copy.
                    pending.set(false);
                    fragment.saveVisualizations(idea, ideaName);
                    final ArrayList<MyIdeaColors> colors = new ArrayList<>();
                    // Each colour row keeps the timestamp, colour uid and collection id from the
                    // source details, but takes the idea id and space id of the new idea name.
                    for (final MyIdeaColourDetails details : idea.getMyIdeaColourDetailsList()) {
                        final MyIdeaColors color = new MyIdeaColors();
                        color.setMyIdeaNameId(ideaName.getIdeaId());
                        color.setTimeStamp(details.getTimeStamp());
                        color.setUid(details.getColorUid());
                        color.setSpaceId(ideaName.getSpaceId());
                        color.setCollectionId(details.getCollectionId());
                        colors.add(color);
                    }
                    final MyIdeaViewModel viewModel = fragment.viewModel;
                    final SaveColoursCallable saveColours = new SaveColoursCallable(2, viewModel, colors);
                    final io.reactivex.Observable colorsObservable =
                            io.reactivex.Observable.fromCallable(saveColours)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    final ResultConsumer colorsConsumer = new ResultConsumer(fragment, 5);
                    // The save result is handled in doOnNext. The disposable goes into the
                    // fragment's disposables so it can be disposed along with the fragment's other
                    // subscriptions.
                    final Disposable colorsDisposable = colorsObservable.doOnNext(colorsConsumer).subscribe();
                    fragment.disposables.add(colorsDisposable);
                    final ArrayList<MyIdeaProduct> products = new ArrayList<>();
                    for (final MyIdeaProductDetails details : idea.getMyIdeaProductDetailsList()) {
                        final MyIdeaProduct product = new MyIdeaProduct();
                        // Product rows follow the same rule as colour rows: the idea id and space
                        // id come from the new name, and everything else comes from the source
                        // details.
                        product.setMyIdeaNameId(ideaName.getIdeaId());
                        product.setProductId(details.getProductId());
                        product.setProductCategoryId(details.getProductCategoryId());
                        product.setColorUid(details.getColorUid());
                        product.setSpaceId(ideaName.getSpaceId());
                        product.setColorCollectionId(details.getCollectionId());
                        product.setTimeStamp(details.getTimeStamp());
                        products.add(product);
                    }
                    final io.reactivex.Observable productsObservable =
                            fragment.viewModel.myIdeaNameRepository.saveProductToIdeaWithDate(products)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // FragmentConsumer kind 8 marks the fragment network-ready and calls
                    // tryLoadIdeas each time the product save emits.
                    final FragmentConsumer productsConsumer = new FragmentConsumer(fragment, 8);
                    final Disposable productsDisposable = productsObservable.doOnNext(productsConsumer).subscribe();
                    fragment.disposables.add(productsDisposable);
                    // These copies start right after both saves are subscribed. Because the saves
                    // run on the IO scheduler, the copies do not wait for the colour or product
                    // rows to be written.
                    fragment.copyPhotos(idea, ideaName);
                    fragment.copyNotes(idea, ideaName);
                    fragment.saveWallTypes(idea, ideaName);
                }
                break;
            }
        }
    }
}
