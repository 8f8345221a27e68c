/*
 * Click handler for MainActivity with two modes. Mode 0 closes the navigation drawer if it is open
 * and then starts the support email. Any other mode calls onBackPressed, behaving like the system
 * back button.
 */
package com.norsazo.views.activities;

import android.view.View;

import androidx.core.view.GravityCompat;


import com.norsazo.views.fragments.ViewImageFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public NavigationClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The drawer is closed only when it is open at the start edge. The email step runs
                // either way.
                if (mainActivity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainActivity.binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                mainActivity.sendSupportEmail();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int defaultValue = ViewImageFragment.DEFAULT_VALUE;
                mainActivity2.onBackPressed();
                return;
        }
    }
}
