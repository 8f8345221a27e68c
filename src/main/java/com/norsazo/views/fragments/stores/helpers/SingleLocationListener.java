/*
 * Delivers at most one location fix to a LocationCallback and unregisters itself from the system
 * LocationManager. The first onLocationChanged call sets notified and reports either the
 * coordinates or that no location is available; later calls only repeat the unregistering.
 * Registration for updates is done by whoever creates this listener, and the three provider
 * callbacks do nothing.
 */
package com.norsazo.views.fragments.stores.helpers;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.norsazo.views.fragments.stores.interfaces.LocationCallback;

public final class SingleLocationListener implements LocationListener {

  public LocationCallback callback;
  public double latitude;
  public LocationManager locationManager;
  /**
   * Latches true on the first callback, so the callback is never told twice.
   */
  public boolean notified;

  public SingleLocationListener(final Context context, final LocationCallback callback) {
    this.notified = false;
    this.callback = callback;
    // "location" is the Context.LOCATION_SERVICE name.
    this.locationManager = (LocationManager) context.getSystemService("location");
  }

  @Override
  public final void onLocationChanged(final Location location) {
    // Unregistering comes before the guard, so every delivery removes the listener, including late
    // ones.
    this.locationManager.removeUpdates(this);
    if (!this.notified) {
      this.notified = true;
      if (location != null) {
        this.latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        final LocationCallback callback = this.callback;
        if (callback != null) {
          callback.updateUserPosition(this.latitude, longitude);
        }
      } else {
        final LocationCallback callback = this.callback;
        if (callback != null) {
          callback.onLocationUnavailable();
        }
      }
    }
  }

  @Override
  public final void onProviderDisabled(final String s) {
  }

  @Override
  public final void onProviderEnabled(final String s) {
  }

  @Override
  public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
  }
}
