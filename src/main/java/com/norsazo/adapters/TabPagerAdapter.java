package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0;
import androidx.fragment.app.m0;

import java.util.ArrayList;

/**
 * Pager over parallel fragment and title lists; entries must be added to both at the same index.
 */
public final class TabPagerAdapter extends m0 {
    public final ArrayList fragments;
    public final ArrayList titles;

    @Override
    public int c() {
        // The count comes from fragments only, so a missing title throws when that page's title is
        // read.
        return this.fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public Fragment m(int position) {
        return (Fragment) this.fragments.get(position);
    }


    public TabPagerAdapter(f0 fm) {
        super(fm);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }
}
