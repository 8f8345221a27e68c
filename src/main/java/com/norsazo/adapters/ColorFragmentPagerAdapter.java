/*
 * Supplies the two tabs of a colour detail pager: position 0 is a product tab and position 1 a
 * combination tab, and each receives the colour and other details through an argument bundle. The
 * page count comes from the constructor rather than from these cases. getItem returns null for any
 * position other than 0 or 1.
 */
package com.norsazo.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColorCombinationFragment;
import com.norsazo.views.fragments.colours.ColourProductTabFragment;

public final class ColorFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;
    public Color color;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public boolean fromRecentlyViewed;

    public ColorFragmentPagerAdapter(
        FragmentManager fragmentManager,
        int pageCount, Color color,
        int ideaId,
        String ideaName,
        String ideaSpace,
        boolean isFromRecentlyViewedItem
    ) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.color = color;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
        this.fromRecentlyViewed = isFromRecentlyViewedItem;
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            Fragment fragment;
            // A positive idea id picks the idea variant. With ideaId 12 the product tab gets the
            // idea id, name, space and colour; with 0 or below it gets only the colour and the
            // recently-viewed flag.
            if (this.ideaId > 0) {
                fragment = new ColourProductTabFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("idea_id", this.ideaId);
                bundle.putString("idea_name", this.ideaName);
                bundle.putString("idea_space", this.ideaSpace);
                bundle.putParcelable("color_model", this.color);
                fragment.setArguments(bundle);
            } else {
                fragment = new ColourProductTabFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("color_model", this.color);
                bundle.putBoolean("is_from_recently_viewed_item", this.fromRecentlyViewed);
                fragment.setArguments(bundle);
            }
            return fragment;
        } else if (position == 1) {
            // The combination tab always receives the idea keys, even when ideaId is 0, and never
            // receives the recently-viewed flag.
            Fragment fragment = new ColorCombinationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("color_model", this.color);
            bundle.putInt("idea_id", this.ideaId);
            bundle.putString("idea_name", this.ideaName);
            bundle.putString("idea_space", this.ideaSpace);
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

}
