/*
 * Prepares the Google map once it is ready and hands it to the owning StoreMapFragment. It resets
 * zoom limits, clears old overlays, optionally shows the user's location and clears the marker
 * selection. It also hides the built-in location button and toolbar, routes marker taps to the
 * fragment, and then fits the markers into view. Camera moves started by a user gesture publish
 * "SHOW_SEARCH_THIS_LOCATION" on the StoreEventBus searchQuery stream.
 */
package com.norsazo.views.fragments.stores;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.concurrent.atomic.AtomicReference;

import com.norsazo.views.fragments.stores.utils.StoreEventBus;

public final class MapReadyCallback implements OnMapReadyCallback {
    
    public final StoreMapFragment owner;
    
    public MapReadyCallback(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }
    
    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        // The map is stored on the owner first, so the owner calls later in this method find it
        // set.
        this.owner.map = googleMap;
        googleMap.resetMinMaxZoomPreference();
        this.owner.map.clear();
        if (this.owner.useGps) {
            // The Maps SDK throws a SecurityException here if location permission has not been
            // granted.
            this.owner.map.setMyLocationEnabled(true);
        }
        this.owner.selectedMarker = new AtomicReference<>();
        final UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        final UiSettings uiSettings2 = googleMap.getUiSettings();
        uiSettings2.setMapToolbarEnabled(false);
        this.owner.map.setOnMarkerClickListener(this.owner::onStoreMarkerClick);
        final GoogleMap map = this.owner.map;
        if (map != null) {
            // A camera move started by the user offers a search of the area shown.
            map.setOnCameraMoveStartedListener(reason -> {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    StoreEventBus.getInstance().searchQuery.onNext("SHOW_SEARCH_THIS_LOCATION");
                }
            });
        }
        this.owner.fitMarkersInView();
    }
}
