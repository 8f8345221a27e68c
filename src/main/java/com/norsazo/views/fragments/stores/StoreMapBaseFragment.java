/*
 * Base fragment for the store map that owns a StoreViewModel and a CompositeDisposable and offers
 * four store queries: all stores, by location, by filter codes, and both combined. Each query runs
 * on the RxJava io scheduler and delivers its list on the main thread to the given
 * StoreListCallback's onStoresLoaded. Each is also added to the disposables so that onDestroy can
 * cancel it. The loaders depend on onCreate having built the view model, and the view helpers
 * depend on onAttach having captured the context.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.norsazo.entity.stores.Store;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class StoreMapBaseFragment extends BaseFragment {

    public static final int defaultIndex = 0;
    /**
     * Host context captured in onAttach; the view helpers cast it to Activity and skip their work
     * while it is null.
     */
    public Context context;
    public List<Store> stores;
    public StoreViewModel viewModel;
    /**
     * Holds every running store query so they can all be cancelled together in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public StoreMapBaseFragment() {
        new StoreRepository(getContext());
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment; every loader reads its storeRepository and
        // throws a NullPointerException if called before this line runs.
        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_base, container, false);
    }

    public final void loadAllStores(StoreListCallback storeListCallback, boolean isPowdercoat) {
        // Only a success consumer is passed, so a failing query goes to RxJava's global error
        // handler rather than to the callback.
        disposables.add(viewModel.storeRepository.getAllStores(isPowdercoat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeListCallback::onStoresLoaded));
    }

    public final void loadStoresByLocation(StoreListCallback storeListCallback, Double lat,
            double lon, boolean isPowdercoat) {
        // The repository takes cosine and sine of both coordinates in radians
        double latCos = Math.cos(lat * Math.PI / 180.0);
        // Degrees become radians via π/180; for example, lat 52.0 gives cos ≈ 0.6157 and sin ≈
        // 0.7880, and lon 4.9 gives cos ≈ 0.9963 and sin ≈ 0.0854. A null lat fails on unboxing.
        double latSin = Math.sin(lat * Math.PI / 180.0);
        double lonRadians = Math.PI * lon / 180.0;
        double lonCos = Math.cos(lonRadians);
        double lonSin = Math.sin(lonRadians);
        disposables.add(viewModel.storeRepository
                .getAllStoresByLocation(latCos, latSin, lonCos, lonSin, isPowdercoat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeListCallback::onStoresLoaded));
    }

    public final void loadStoresByAttributes(
            StoreListCallback listener, List<String> filterCodes,
            boolean isPowdercoat) {
        // The match mode is read from the "storeFilterMode" preference on every call, so a changed
        // setting applies to the next load; "match-any" is used when none is stored.
        disposables.add(viewModel.storeRepository
                .getStoresByAttribute(filterCodes,
                        new SharedPreferenceManager(viewModel.getApplication(), "norsazo_configurations", 0)
                                .getString("storeFilterMode", "match-any"), isPowdercoat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onStoresLoaded));
    }

    /**
     * Loads the stores matching the filter codes around the given location.
     *
     * @param lat - latitude
     * @param lon - longitude
     */
    public final void loadStoresByAttributesAndLocation(StoreListCallback listener, List<String> filterCodes,
    Double lat, double lon, boolean isPowdercoat) {
        // The repository takes cosine and sine of both coordinates in radians
        double latCos = Math.cos(lat * Math.PI / 180.0);
        double latSin = Math.sin(lat * Math.PI / 180.0);
        double lonRadians = Math.PI * lon / 180.0;
        double lonCos = Math.cos(lonRadians);
        double lonSin = Math.sin(lonRadians);
        // Passes the filter codes, the same trigonometric values as loadStoresByLocation and the
        // same stored match mode to one repository query.
        disposables.add(viewModel.storeRepository
                .getStoresByAttributeByLocation(filterCodes, latCos, latSin, lonCos, lonSin,
                        new SharedPreferenceManager(viewModel.getApplication(), "norsazo_configurations", 0)
                                .getString("storeFilterMode", "match-any"), isPowdercoat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onStoresLoaded));
    }

    public final void hideFabButton() {
        // Does nothing before attach; the context must be an Activity for the cast to succeed.
        if (context != null) {
            ( (Activity) context ).findViewById(R.id.fbListBtn).setVisibility(View.GONE);
        }
    }

    public final void setContentLoaderVisible(boolean visible) {
        if (this.context != null) {
            View contentLoaderUI = ( (Activity) context ).findViewById(R.id.contentLoader);
            if (contentLoaderUI != null) {
                // GONE hides the loader and removes its space from the layout; a missing view or
                // context is skipped.
                if (visible) {
                    contentLoaderUI.setVisibility(View.VISIBLE);
                } else {
                    contentLoaderUI.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach, so the fragment's context is already set.
        this.context = getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // clear disposes all pending queries, so no callback fires after destruction, and
            // leaves the container usable.
            disposables.clear();
        }
    }


}
