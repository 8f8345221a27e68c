package com.norsazo.views.fragments.stores.utils;

import android.content.Context;
import android.location.Location;

import com.norsazo.views.fragments.stores.StoreFinderFragment.StoresFragmentLocationCallback;
import com.norsazo.views.fragments.stores.helpers.SingleLocationListener;
import com.norsazo.views.fragments.stores.interfaces.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.d_2;
import com.google.android.gms.location.e;

import java.util.List;

/**
 * Tracks the device location for the store finder. Only the first fix is reported to the listener,
 * but every later fix still updates latitude and longitude.
 */
public final class StoreLocationTracker {

  public Context context;
  public SingleLocationListener storeLocationHelper;
  public LocationCallback listener;
  public com.google.android.gms.location.b_2 fusedLocationClient;
  public double latitude;
  public double longitude;
  public boolean locationFound = false;
  public LocationUpdateCallback locationCallback = new LocationUpdateCallback();

  public StoreLocationTracker(Context context, StoresFragmentLocationCallback listener) {
    this.context = context;
    this.listener = listener;
    com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> locationApi = e.a;
    fusedLocationClient = new com.google.android.gms.location.b_2(context);
    storeLocationHelper = new SingleLocationListener(this.context, this.listener);
  }

  public final class LocationUpdateCallback extends d_2 {
    @Override
    public final void b(LocationResult locationResult) {
      // Use the most recent location of the result
      List<Location> locations = locationResult.a;
      Location location;
      if (locations.size() == 0) {
        location = null;
      } else {
        location = locations.get(locations.size() - 1);
      }
      // The coordinates are stored on every result, so the fields always hold the latest fix even
      // after the first report.
      latitude = location.getLatitude();
      longitude = location.getLongitude();
      // locationFound is never reset here, so the listener fires at most once for each tracker.
      if (!locationFound) {
        locationFound = true;
        // With no listener the fix is still marked as found, so it will not be reported later.
        if (listener != null) {
          listener.onLocationReceived(latitude, longitude);
        }
      }
    }
  }
}
