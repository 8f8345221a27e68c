/*
 * Reacts to store-finder map actions that arrive as strings, working only through the owning
 * StoreMapFragment's fields and methods. A "my location" action moves the map to the user's known
 * position. A "search this location" action measures the width of the visible map and halves it to
 * get a radius in kilometres. It then records the camera centre as the last searched point,
 * reloads stores, and publishes that point and radius on the StoreEventBus searchLocation stream.
 * Subscription, errors and completion are not acted on.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.location.Location;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MapActionObserver implements Observer {
    
    /**
     * Fragment whose map, location fields and marker selection this observer reads and writes; it
     * is set once at construction.
     */
    public final StoreMapFragment owner;
    
    public MapActionObserver(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }
    
    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
    
    @Override
    public final void onNext(final Object o) {
        // Items must be Strings, or this cast throws a ClassCastException; strings matching
        // neither action do nothing.
        final String text = (String)o;
        // The action is ignored unless GPS use is on and both user coordinates are known, so a
        // half-known position never moves the camera.
        if (TextUtils.equals(text, "STORE_FINDER_MY_LOCATION") && this.owner.useGps && this.owner.userLatitude != null && this.owner.userLongitude != null) {
            this.owner.lastLatitude = this.owner.userLatitude;
            this.owner.lastLongitude = this.owner.userLongitude;

            final LatLng myUserLocation = new LatLng((double)this.owner.userLatitude, (double)this.owner.userLongitude);
            this.owner.zoomToLocation(myUserLocation);
        }
        else if (TextUtils.equals(text, "STORE_FINDER_SEARCH_THIS_LOCATION") && this.owner.map != null) {
            ((Activity)this.owner.context).findViewById(R.id.info_component).setVisibility(View.GONE);
            final CameraPosition cameraPosition;
            cameraPosition = this.owner.map.getCameraPosition();
            if (cameraPosition != null) {
                final CameraPosition currentPosition;
                currentPosition = this.owner.map.getCameraPosition();
                final LatLng target = currentPosition.target;
                if (target == null) {
                    return;
                }
                // Any selected marker is dropped by replacing the holder with an empty reference
                // before new stores are loaded.
                this.owner.selectedMarker = new AtomicReference<>();
                final float[] array = new float[1];
                final Projection projection;
                projection = this.owner.map.getProjection();
                final VisibleRegion visibleRegion;
                visibleRegion = projection.getVisibleRegion();
                // The width is measured between the midpoints of the map's left and right edges;
                // Location.distanceBetween writes the result in metres into array[0].
                Location.distanceBetween((visibleRegion.farLeft.latitude + visibleRegion.nearLeft.latitude) / 2.0, visibleRegion.farLeft.longitude,
                        (visibleRegion.farRight.latitude + visibleRegion.nearRight.latitude) / 2.0, visibleRegion.farRight.longitude, array);
                // Half the measured distance, in kilometres, is used as the search radius
                final Double storeRadius = (double) (array[0] / 2.0f / 1000.0f);
                // Example: a visible width of 12,000 m gives 12000 / 2 / 1000 = 6.0 km, which is
                // sent with the camera target.
                this.owner.lastLatitude = target.latitude;
                this.owner.lastLongitude = target.longitude;
                this.owner.loadStores(new androidx.room.TargetCallbacks(this, 7));
                StoreEventBus.getInstance().searchLocation.onNext(new LatLongModel(this.owner.lastLatitude.doubleValue(), this.owner.lastLongitude.doubleValue(), storeRadius.doubleValue()));
            }
        }
    }
    
    @Override
    public final void onError(final Throwable obj) {
    }
    
    @Override
    public final void onComplete() {
    }


}
