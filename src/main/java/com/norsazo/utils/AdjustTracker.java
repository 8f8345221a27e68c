/*
 * Sends Adjust tracking events whose tokens are read from stored configuration under fixed keys;
 * trackEvent and trackIdeaSave both send the wishlist event.
 */
package com.norsazo.utils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.MainApplication;

public final class AdjustTracker {

  public static ConfigurationPreferences preferences =
      new ConfigurationPreferences(MainApplication.instance);

  public static void trackAddToCart() {

    // A missing key yields an empty token, which is passed on unchanged.
    AdjustEvent event = new AdjustEvent(preferences.preferences.getString("adjust_events_add_to_cart", ""));
    Adjust.trackEvent(event);
  }

  public static void trackAddToWishlist() {

    AdjustEvent event = new AdjustEvent(preferences.preferences.getString("adjust_events_add_to_wishlist", ""));
    Adjust.trackEvent(event);
  }

  public static void trackEvent() {
    trackAddToWishlist();
  }

  public static void trackIdeaSave() {
    trackAddToWishlist();
  }
}
