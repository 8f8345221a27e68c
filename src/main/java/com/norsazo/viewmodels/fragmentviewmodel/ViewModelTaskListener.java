package com.norsazo.viewmodels.fragmentviewmodel;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norsazo.views.fragments.stores.utils.LocationHelper;

/**
 * Hands the Play Services last known location to the helper's location listener, as the platform
 * path does with its last fix; a null location is reported there as unavailable.
 */
public final class ViewModelTaskListener implements OnSuccessListener<Location> {
    public final LocationHelper helper;

    public ViewModelTaskListener(LocationHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Location location) {
        // No null check here: Play Services can deliver a null location when no fix is cached, and
        // the listener handles it.
        helper.locationListener.onLocationChanged(location);
    }
}
