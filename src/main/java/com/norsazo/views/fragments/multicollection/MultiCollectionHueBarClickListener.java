/*
 * Handles a tap on one hue bar of the multi-collection colour screen; each bar gets its own
 * listener, which holds that bar's data and index. There are two ways to fill the screen. When
 * productId is set, the ProductsToColorFamily at position supplies both the colour uids and the
 * title. When it is null, the bar's colourName becomes the title and loadGroupsForFamily receives
 * position. After that, selectedHueBarIndex is the state the steps share: it is read to find the
 * bar to shrink, then replaced by selectedIndex, then copied into the parent fragment.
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

/**
 * Click on one hue bar: loads that family's colours or groups, shrinks the old bar, enlarges this
 * one and stores the new index in the fragment, view model and parent.
 */
public final class MultiCollectionHueBarClickListener implements View.OnClickListener {
    public final MultiCollectionFragment fragment;
    public final List colours;
    public final int position;
    public final String colourName;
    public final int selectedIndex;
    public final View hueBarView;
    public final LinearLayout layout;

    @Override
    public final void onClick(View v) {
        MultiCollectionFragment fragment = this.fragment;
        List colours = this.colours;
        int position = this.position;
        String colourName = this.colourName;
        int selectedIndex = this.selectedIndex;
        View hueBarView = this.hueBarView;
        LinearLayout layout = this.layout;
        // With a product, position picks the family object from colours; without one it is handed
        // to loadGroupsForFamily as the family key.
        if (fragment.productId != null) {
            // The fragment keeps the same colour list that is then loaded.
            fragment.selectedColorUids = ((ProductsToColorFamily) colours.get(position)).getColours();
            List<String> colors = ((ProductsToColorFamily) colours.get(position)).getColours();
            String name = ((ProductsToColorFamily) colours.get(position)).getName();
            // Colours are loaded for the fragment's current collectionId, so a bar only changes
            // the family shown within the same collection.
            fragment.loadColours(fragment.collectionId, colors);
            fragment.setTitleText(name);
        } else {
            fragment.setTitleText(colourName);
            fragment.loadGroupsForFamily(position);
        }

        //restoring the previous selected view's dimensions
        View prevSelectedView = fragment.hueBarContainer.getChildAt(fragment.selectedHueBarIndex);
        // The old index must be read before selectedHueBarIndex is overwritten below; the other
        // order would shrink the bar just chosen.
        ViewGroup.LayoutParams prevSelectedViewLayoutParams = prevSelectedView.getLayoutParams();
        // The default size is an integer resource in dp, converted to pixels for the device
        // density; the height on the next line follows the same rule.
        prevSelectedViewLayoutParams.width = BitmapUtils.dpToPx(fragment.getContext(), fragment.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
        prevSelectedViewLayoutParams.height = BitmapUtils.dpToPx(fragment.getContext(), fragment.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
        prevSelectedView.setLayoutParams(prevSelectedViewLayoutParams);
        prevSelectedView.invalidate();
        fragment.selectedHueBarIndex = selectedIndex;
        // Kept in the view model as well as the fragment and its parent, so all three agree on the
        // selected bar.
        fragment.collectionViewModel.selectedPosition = selectedIndex;

        //making the current selected view bigger
        fragment.applySelectedStyle(hueBarView, layout);

        ((ColourHomeFragment) fragment.getParentFragment()).hueBarIndex = fragment.selectedHueBarIndex;
    }

    /**
     * position and selectedIndex are fixed when the bar is bound, while colours is held by
     * reference, so colours.get(position) reads whatever the list holds at tap time.
     */
    public MultiCollectionHueBarClickListener(MultiCollectionFragment fragment, List colours, int position, String colourName, int selectedIndex, View hueBarView, LinearLayout layout) {
        this.fragment = fragment;
        this.colours = colours;
        this.position = position;
        this.colourName = colourName;
        this.selectedIndex = selectedIndex;
        this.hueBarView = hueBarView;
        this.layout = layout;
    }
}
