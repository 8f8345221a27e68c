/*
 * Owns a fused location client and a LocationUpdateCallback that copies each fix into latitude and
 * longitude. The callback reports to listener through updateUserPosition, guarded by the shared
 * locationFound flag. A SingleLocationListener is built from the same context and listener. This
 * class never registers locationCallback with locationClient itself.
 */
package com.norsazo.views.fragments.stores.utils;

import android.content.Context;
import android.location.Location;

import com.norsazo.views.fragments.stores.StoreFinderFragment.StoresFragmentLocationCallback;
import com.norsazo.views.fragments.stores.helpers.SingleLocationListener;
import com.norsazo.views.fragments.stores.interfaces.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.util.List;

/**
 * Tracks the device location for the store finder. Only the first fix is reported to the listener,
 * but every later fix still updates latitude and longitude.
 */
public final class LocationHelper {

  public Context context;
  public SingleLocationListener locationListener;
  public LocationCallback listener;
  public FusedLocationProviderClient locationClient;
  public double latitude;
  public double longitude;
  public boolean locationFound = false;
  /**
   * The callback is an inner class, not a static one, so it writes the coordinates and flag of the
   * helper that created it.
   */
  public LocationUpdateCallback locationCallback = new LocationUpdateCallback();

  /**
   * The StoresFragmentLocationCallback is stored under the wider LocationCallback type, and the
   * same object is handed to the SingleLocationListener.
   */
  public LocationHelper(Context context, StoresFragmentLocationCallback listener) {
    this.context = context;
    this.listener = listener;
    locationClient = LocationServices.getFusedLocationProviderClient(context);
    locationListener = new SingleLocationListener(this.context, this.listener);
  }

  public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
    @Override
    public final void onLocationResult(LocationResult locationResult) {
      // Use the most recent location of the result
      List<Location> locations = locationResult.getLocations();
      Location location;
      // An empty result leaves the previous coordinates and locationFound untouched.
      if (locations.size() == 0) {
        return;
      } else {
        // The last element counts as newest: in a result of three fixes, index 2 supplies both
        // coordinates.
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
          listener.updateUserPosition(latitude, longitude);
        }
      }
    }
  }
}
