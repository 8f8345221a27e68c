/*
 * Shows stores as a horizontal, snapping list of cards. onCreate reads optional GPS arguments into
 * latitude and longitude, and onViewCreated subscribes four observers to StoreEventBus streams
 * before making the first fetchStores call. Each fetch callback replaces stores3 and rebuilds the
 * list through setupList. The location observers write latitude and longitude on this fragment and
 * repeat that same fetch-then-setupList path. fetchStores chooses one of four loaders, depending
 * on whether any filters are selected and whether both coordinates are set.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.stores.adapters.StoreInfoAdapter;
import com.norsazo.views.fragments.stores.helpers.StoreSnapHelper;
import com.norsazo.views.fragments.stores.interfaces.SnapScrollListener;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class StoreCardInfoFragment extends StoreMapBaseFragment implements StoreSnapHelper.OnSnapListener {

    /**
     * Set from the "USE_GPS" argument; setupList uses it to choose which adapter constructor to
     * call.
     */
    public boolean useGps = false;
    public RecyclerView recyclerView;
    public StoreSnapHelper snapHelper = new StoreSnapHelper();
    public StoreInfoAdapter storeAdapter;
    /**
     * These stay null until the arguments or a location event set them; fetchStores uses a
     * location query only when both are non-null.
     */
    public Double longitude;
    public Double latitude;
    public CompositeDisposable disposables3 = new CompositeDisposable();
    public Double initialLatitude;
    /**
     * Starts empty so fetchStores can read its size safely; a non-empty list switches fetchStores
     * to attribute queries.
     */
    public List<String> selectedFilters = new ArrayList<>();
    private static final int DEFAULT_VALUE = 0;
    /**
     * Replaced by every fetch callback just before setupList runs; scrollToStore searches it by
     * store id.
     */
    public List<Store> stores3;

    public StoreCardInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_card_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ArrayList<>();
        recyclerView = view.findViewById(R.id.rvLocationInfo);
        // Each observer gets this fragment so that its onNext can change the coordinates and fetch
        // again.
        StoreEventBus.getInstance().detailStore.subscribe(new StoreDetailObserver(this));
        StoreEventBus.getInstance().userLocation.subscribe(new UserLocationObserver(this));
        StoreEventBus.getInstance().searchLocation.subscribe(new StoreLocationObserver(this));
        StoreEventBus.getInstance().storeNames.subscribe(new StoreFilterObserver(this));
        // The first load uses whatever onCreate set; for example, with USE_GPS false and no
        // filters, fetchStores falls through to loadAllStores.
        fetchStores((List<Store> stores) -> {
            stores3 = stores;
            setupList(this);
        });
    }

    /**
     * Runs after every fetch and rebuilds the layout manager, snap helper attachment, scroll
     * listener and adapter from the current stores3.
     */
    public static void setupList(StoreCardInfoFragment fragment) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fragment.recyclerView.setLayoutManager(layoutManager);
        // Clears any fling listener left from an earlier call before the snap helper attaches to
        // the same RecyclerView again.
        fragment.recyclerView.setOnFlingListener(null);
        fragment.snapHelper.attachToRecyclerView(fragment.recyclerView);
        fragment.recyclerView.addOnScrollListener(new SnapScrollListener(fragment.snapHelper, fragment));
        // In GPS mode the adapter gets an extra 0 argument; otherwise the two-argument constructor
        // is used.
        if (fragment.useGps) {
            fragment.storeAdapter = new StoreInfoAdapter(fragment.stores3, fragment.getActivity(), 0);
        } else {
            fragment.storeAdapter = new StoreInfoAdapter(fragment.stores3, fragment.getActivity());
        }
        fragment.recyclerView.setAdapter(fragment.storeAdapter);
        fragment.storeAdapter.notifyDataSetChanged();
    }

    public static void scrollToStore(StoreCardInfoFragment fragment, Store store) {
        store.getCompanyName();
        store.getCity();
        store.getZipcode();
        // Logs the click with company name, zipcode and city joined by commas before scrolling.
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Store Clicked", "Click", store.getCompanyName()+","+store.getZipcode()+","+store.getCity());
        // Scrolls to the first store whose id matches ignoring case; for example, "a12" at index 3
        // scrolls to position 3. With a null stores3 or no match, nothing scrolls.
        if (fragment.stores3 != null) {
            for (int i = 0; i < fragment.stores3.size(); i++) {
                if (fragment.stores3.get(i).getStoreId().equalsIgnoreCase(store.getStoreId())) {
                    fragment.recyclerView.smoothScrollToPosition(i);
                    return;
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, useGps stays false and both coordinates stay null.
        if (getArguments() != null) {
            this.useGps = getArguments().getBoolean("USE_GPS");
            if (this.useGps) {
                // Bundle.getDouble returns 0.0 for a missing key, so with USE_GPS true but no
                // coordinates the location is (0.0, 0.0), which is non-null and still triggers a
                // location query.
                initialLatitude = getArguments().getDouble("USER_LAT");
                Double longi = getArguments().getDouble("USER_LONG");
                this.longitude = longi;
                this.latitude = initialLatitude;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions held in this container when the fragment is destroyed.
        if (disposables3 != null){
            disposables3.clear();}
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Filters plus both coordinates use attributes and location; filters alone use attributes;
     * coordinates alone use location; otherwise all stores are loaded. Every branch passes true as
     * its last argument.
     */
    public final void fetchStores(StoreListCallback callback) {
        if (selectedFilters.size() > DEFAULT_VALUE) {
            if (latitude != null && longitude != null) {
                loadStoresByAttributesAndLocation(callback, selectedFilters, latitude, longitude, true);
                return;
            }
            loadStoresByAttributes(callback, selectedFilters, true);
        } else {
            if (latitude != null && longitude != null) {
                loadStoresByLocation(callback, latitude, longitude, true);
                return;
            }
            loadAllStores(callback, true);
        }
    }
}
