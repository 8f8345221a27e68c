/*
 * Pages through fragments and tab titles held in two parallel lists, which callers fill after
 * construction.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count comes from this list, so titles needs an entry at every index used here.
     */
    public final ArrayList fragments;
    public final ArrayList titles;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself rather than creating a new one.
        return (Fragment) this.fragments.get(position);
    }


    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }
}
