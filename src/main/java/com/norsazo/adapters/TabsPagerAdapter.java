/*
 * Supplies fragments and titles to a pager from two parallel lists that share positions. The map
 * constructor fills both lists in the map's iteration order and reports pages as unchanged. The
 * empty constructor leaves both lists for the caller to fill and reports every page as changed, so
 * after the lists are edited and notifyDataSetChanged is called, the pager rebuilds its pages.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TabsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private final int mode;
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;

    public TabsPagerAdapter(FragmentManager fm, LinkedHashMap<String, Fragment> orderedMap) {
        super(fm);
        mode = 0;
        titles = new ArrayList<>(orderedMap.keySet());
        fragments = new ArrayList<>(orderedMap.values());
    }

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
        mode = 1;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows fragments only, so titles needs an entry at every position or
        // getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Item position: -2 (pages are recreated) for the adapter built without a map, -1 (unchanged) otherwise
    @Override
    public int getItemPosition(Object object) {
        if (mode == 1) {
            return -2;
        }
        return -1;
    }
}
