/*
 * Records a "menu" screen view against MainActivity through the shared AnalyticsTracker each time
 * the drawer finishes opening.
 */
package com.norsazo.views.activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.analytics.AnalyticsTracker;

public final class DrawerOpenListener extends DrawerLayout.SimpleDrawerListener {
   @Override
   public final void onDrawerOpened(View view) {

      AnalyticsTracker instance = AnalyticsTracker.getInstance();
      instance.trackScreen(MainActivity.class, "menu");
   }
}
