/*
 * Handles a tap on one family hue bar made by FamilyCollectionFragment.createHueBarView. It loads
 * that family's colours in the product flow or its groups otherwise, and sets the header title. It
 * then shrinks the previously selected bar to the default size and records the new index in the
 * fragment, the shared view model and the parent ColourHomeFragment. Last, it enlarges the tapped
 * bar. Everything it needs is fixed at construction.
 */
package com.norsazo.views.fragments.multicollection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.views.fragments.colours.ColourHomeFragment;

import java.util.List;

public final class HueBarClickListener implements View.OnClickListener
{
    public HueBarClickListener(FamilyCollectionFragment owner, List colours, int position, String familyName, int hueBarIndex, View hueBarView, LinearLayout hueBarLayout) {
        this.owner = owner;
        this.colours = colours;
        this.position = position;
        this.familyName = familyName;
        this.hueBarIndex = hueBarIndex;
        this.hueBarView = hueBarView;
        this.hueBarLayout = hueBarLayout;
    }

    @Override
    public final void onClick(View view) {
        FamilyCollectionFragment owner = this.owner;
        // In the product flow the tapped family's colour uids are stored for the visualizer result
        // built in onColorSelected, and its colours are loaded. Otherwise the family name becomes
        // the title and the groups for this position are loaded.
        if (null != owner.productId) {
            owner.selectedColorUids = ((ProductsToColorFamily) colours.get(position)).getColours();
            List<String> colourIdList = ((ProductsToColorFamily) colours.get(position)).getColours();
            String name = ((ProductsToColorFamily) colours.get(position)).getName();
            owner.loadColours(owner.collectionId, colourIdList);
            owner.setTitleText(name);
        } else {
            owner.setTitleText(familyName);
            owner.loadGroups(position);
        }

        // Shrink the previously selected hue bar back to its default size
        View previousHueBar = owner.hueBarContainer.getChildAt(owner.selectedHueBarIndex);
        // getChildAt returns null for an index outside the row, so an out-of-range index is
        // skipped. This step runs before selectedHueBarIndex is replaced; otherwise the tapped bar
        // would be shrunk instead of the old one.
        if (previousHueBar != null) {
            ViewGroup.LayoutParams layoutParams = previousHueBar.getLayoutParams();
            layoutParams.width = BitmapUtils.dpToPx(owner.getContext(),
                    owner.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
            layoutParams.height = BitmapUtils.dpToPx(owner.getContext(),
                    owner.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
            previousHueBar.setLayoutParams(layoutParams);
            previousHueBar.invalidate();
        }

        // The new index is written to the fragment, the shared view model and the parent. The
        // parent must be a ColourHomeFragment, or the cast fails.
        owner.selectedHueBarIndex = hueBarIndex;
        owner.collectionViewModel.selectedPosition = hueBarIndex;
        ((ColourHomeFragment) owner.getParentFragment()).hueBarIndex = owner.selectedHueBarIndex;
        owner.selectHueBar(hueBarView, hueBarLayout);
    }

    public final FamilyCollectionFragment owner;
    public final List colours;
    /**
     * createHueBars passes the same number as both position and hueBarIndex.
     */
    public final int position;
    public final String familyName;
    public final int hueBarIndex;
    public final View hueBarView;
    public final LinearLayout hueBarLayout;
}
