package com.norsazo.views.fragments.stores.utils;

import android.content.Context;

import com.norsazo.views.fragments.stores.helpers.SingleLocationListener;
import com.norsazo.views.fragments.stores.interfaces.LocationCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * The store finder's location sources: the Play Services fused client and the platform listener
 * that reports one fix to the callback (read as locationListener and as gpsTracker).
 */
public final class LocationHelper {

  public Context context;
  public FusedLocationProviderClient locationClient;
  public SingleLocationListener locationListener;
  public SingleLocationListener gpsTracker;

  public LocationHelper(Context context, LocationCallback callback) {
    this.context = context;
    this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    this.locationListener = new SingleLocationListener(context, callback);
    this.gpsTracker = locationListener;
  }
}
