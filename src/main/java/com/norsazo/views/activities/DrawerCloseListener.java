/*
 * A one-shot drawer listener that waits until the drawer has fully closed, then switches
 * MainActivity to tab 2 with the stored bundle. It unregisters itself afterwards, so later closes
 * do nothing.
 */
package com.norsazo.views.activities;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

public final class DrawerCloseListener extends DrawerLayout.SimpleDrawerListener {

   public final MainActivity activity;
   public final Bundle bundle;
   public final DrawerLayout drawerLayout;


   public DrawerCloseListener(Bundle bundle2, DrawerLayout drawerLayout2, MainActivity mainActivity) {
      activity = mainActivity;
      bundle = bundle2;
      drawerLayout = drawerLayout2;
   }

   @Override
   public final void onDrawerClosed(android.view.View drawerView) {
      this.activity.switchTab(2, this.bundle);
      this.drawerLayout.removeDrawerListener(this);

   }
}
