package androidx.room;

import android.content.IntentSender;
import android.text.Editable;

import androidx.fragment.app.Fragment;

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsCollectionViewModel;
import com.norsazo.views.fragments.stores.StoreLocationObserver;
import com.norsazo.views.fragments.stores.StoresFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method casts target to the type its interface expects. Passing a different object throws
 * ClassCastException.
 */
public final class d0 implements androidx.arch.core.util.Function, AdyenTextInputEditText.b_2,
        io.reactivex.functions.Function, com.google.android.material.tabs.h_2.b_2, StoreListCallback,
        com.google.android.gms.tasks.OnFailureListener {
    public final Object target;

    public d0(final Object target, final int type) {
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final TrendsCollectionViewModel trendsCollectionViewModel = (TrendsCollectionViewModel) this.target;
        final List collections = (List) o;
        final ArrayList list = new ArrayList<>();
        for (TrendsCollection collection : (List<TrendsCollection>) collections) {
            Observable subCollections =
                    trendsCollectionViewModel.trendsRepository.getSubCollections(collection.getTrendCollectionId());
            com.adyen.checkout.bacs.h_2 mapper = new com.adyen.checkout.bacs.h_2(collection, 4);
            list.add(new io.reactivex.internal.operators.observable.q(subCollections, mapper));
        }
        // The zip emits only after every sub-collection source has emitted. An empty collection
        // list gives it no sources.
        return Observable.zip(list, new i_2(2));
    }

    @Override
    public final void onFailure(final Exception ex) {
        final Fragment fragment = (Fragment) this.target;
        // ex must be an ApiException or the cast throws. Only status code 6 leads to the
        // resolution prompt.
        if (((ApiException) ex).a_5.b == 6) {
            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // The result returns to the fragment with request code 999. A failed send is
                // ignored.
                fragment.startIntentSenderForResult(((ResolvableApiException) ex).a_5.d.getIntentSender(), 999, null,
                        0, 0, 0, null);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    @Override
    public final void onSuccess(final List list) {
        final StoreLocationObserver observer = (StoreLocationObserver) this.target;
        // stores3 is set first because setupList and the scroll below read it. The list must be
        // non-empty, or get(0) throws.
        observer.fragment.stores3 = list;
        StoreEventBus.getInstance().storeList.onNext(list);
        StoresFragment.setupList(observer.fragment);
        // 0 is View.VISIBLE.
        observer.fragment.recyclerView.setVisibility(0);
        final StoresFragment fragment = observer.fragment;
        StoresFragment.scrollToStore(fragment, fragment.stores3.get(0));
    }

    @Override
    public final void g(final Editable editable) {
        final com.adyen.checkout.sepa.f_2 sepaView = (com.adyen.checkout.sepa.f_2) this.target;
        // The raw value is copied into sepaView.c before n is called, so the component sees the
        // current text. Every edit clears the shown error.
        sepaView.c.a = sepaView.f.getRawValue();
        ((com.adyen.checkout.sepa.b_2) sepaView.getComponent()).n(sepaView.c);
        sepaView.d.setError(null);
    }
}
