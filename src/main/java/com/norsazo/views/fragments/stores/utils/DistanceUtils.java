package com.norsazo.views.fragments.stores.utils;

/**
 * Angle conversion for the store distance formulas.
 */
public final class DistanceUtils {

  public static double toRadians(double degrees) {
    // Example: 90 degrees gives π / 2, about 1.5708.
    return degrees * Math.PI / 180.0;
  }
}
