/*
 * Click handler for MainActivity with two modes. Mode 0 toggles the start-edge navigation drawer
 * when drawerEnabled is set, and otherwise calls onBackPressed. Any other mode closes the drawer
 * if it is open and opens the phone dialer with the brandPhone value from the configurations
 * preferences.
 */
package com.norsazo.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;


import app.consent.ConfigurationStore;
import app.consent.StringBuilderFactory;

public final class ToolbarClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ToolbarClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // With drawerEnabled false, the click never touches the drawer and only navigates
                // back.
                if (!mainActivity.drawerEnabled) {
                    mainActivity.onBackPressed();
                    return;
                } else if (mainActivity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainActivity.binding.drawerLayout.closeDrawer(GravityCompat.START);
                    return;
                } else {
                    mainActivity.binding.drawerLayout.openDrawer(GravityCompat.START);
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                if (mainActivity2.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainActivity2.binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                // ACTION_DIAL only fills in the dialer and needs no call permission; the user
                // still places the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                // The number is read on each click, so a changed brandPhone value takes effect on
                // the next tap.
                intent.setData(Uri.parse(StringBuilderFactory.newBuilder("tel:").append(ConfigurationStore.getPreferenceString(mainActivity2.getApplicationContext(), "norsazo_configurations", 0, "brandPhone", null)).toString()));
                mainActivity2.startActivity(intent);
                return;
        }
    }
}
