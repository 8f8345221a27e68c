/*
 * Maps a bottom navigation selection to a MainActivity.switchTab tab number and always reports the
 * selection as handled.
 */
package com.norsazo.views.fragments.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.views.activities.MainActivity;

/**
 * Bottom navigation listener: a tab's menu item id is its getTabIndex(); MainActivity.switchTab
 * numbers the tabs home 1, products 2, visualizer 3, projects 4.
 */
public final class TabSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Item ids 1, 5 and 4 open products, visualizer and projects. For example, item 5 switches
        // to tab 3.
        switch (item.getItemId()) {
            case 1:
                activity.switchTab(2, null);
                break;
            case 5:
                activity.switchTab(3, null);
                break;
            case 4:
                activity.switchTab(4, null);
                break;
            // Any other id, home's included, falls back to tab 1.
            default:
                activity.switchTab(1, null);
                break;
        }
        // Returning true lets the bar show the item as selected.
        return true;
    }
}
