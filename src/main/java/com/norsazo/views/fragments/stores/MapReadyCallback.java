package com.norsazo.views.fragments.stores;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.concurrent.atomic.AtomicReference;

import shared.common.core.base.events.listeners.MapEventListener;
import shared.common.core.base.ui.settings.ColourSyncManager;

/**
 * Runs once the map is available. It stores the map on the owner, resets its state and registers
 * listeners before the markers are fitted.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    
    public final StoreMapFragment owner;
    
    public MapReadyCallback(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }
    
    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        // The map is stored before any call, because fitMarkersInView and the listeners read
        // owner.map.
        this.owner.map = googleMap;
        try {
            googleMap.a.E();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            // Clears markers left from an earlier map instance, so stale markers do not stay after
            // recreation.
            this.owner.map.a.clear();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        // The GPS-dependent setup applies only when the owner allows GPS use.
        if (this.owner.useGps) {
            try {
                this.owner.map.a.a0();
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }
        // A fresh reference means no marker counts as selected after the map is cleared.
        this.owner.selectedMarker = new AtomicReference<>();
        final ColourSyncManager uiSettings = googleMap.a();
        try {
            ((com.google.android.gms.maps.internal.e) uiSettings.delegate).n();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        final ColourSyncManager uiSettings2 = googleMap.a();
        try {
            ((com.google.android.gms.maps.internal.e) uiSettings2.delegate).t0();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            this.owner.map.a.J(new com.google.android.gms.maps.k(new com.adyen.checkout.bcmc.g(this.owner, 6)));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            this.owner.map.a.k(new com.google.android.gms.maps.j(new androidx.room.d_2(2)));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        // The map is read again from the owner because the listeners above may have replaced it.
        final GoogleMap map = this.owner.map;
        if (map != null) {
            try {
                map.a.r(new com.google.android.gms.maps.d_2(new MapEventListener(this.owner, 8)));
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }
        // Runs last, after the listeners are attached, so that the camera work sees the configured
        // map.
        this.owner.fitMarkersInView();
    }
}
