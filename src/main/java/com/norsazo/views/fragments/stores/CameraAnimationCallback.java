package com.norsazo.views.fragments.stores;

import com.google.android.gms.maps.GoogleMap;

/**
 * Marks the map bounds as fixed once the camera has finished fitting the store markers.
 */
public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {

    public final StoreMapFragment owner;

    public CameraAnimationCallback(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }

    @Override
    public void onFinish() {
        // Set only after a completed animation.
        this.owner.boundsFixed = true;
    }

    /**
     * A cancelled animation leaves boundsFixed as it was.
     */
    @Override
    public void onCancel() {
    }
}
