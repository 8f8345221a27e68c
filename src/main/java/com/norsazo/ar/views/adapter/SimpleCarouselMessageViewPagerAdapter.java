/*
 * Supplies two carousel pages to a ViewPager2: position 0 is the wall info fragment and position 1
 * is a plain fragment showing the simple message layout.
 */
package com.norsazo.ar.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norsazo.ar.views.fragments.SimpleMessageWindowsARVisualizationWallInfoFragment;
import com.norsazo.pro.nl.sikkens.R;

/**
 * The carousel's pages, in the order of CarouselMessageFragment.layoutIds: the wall types, then
 * the simple message.
 */
public class SimpleCarouselMessageViewPagerAdapter extends FragmentStateAdapter {

    public SimpleCarouselMessageViewPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 0 gets the wall info fragment; any other position, which with a count of 2
        // can only be 1, falls through to the message layout.
        if (position == 0) {
            return SimpleMessageWindowsARVisualizationWallInfoFragment.newInstance();
        }
        return new Fragment(R.layout.layout_ar_simple_message);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
