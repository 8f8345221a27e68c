package com.norsazo.views.fragments.stores.interfaces;

/**
 * Receives the outcome of a location request: a position, or the news that none is available.
 */
public interface LocationCallback {

  /**
   * Called once a fix is available.
   */
  void updateUserPosition(double latitude, double longitude);

  /**
   * Called instead of updateUserPosition when no fix can be given.
   */
  void onLocationUnavailable();
}
