/*
 * Shows a colour collection as a row of family hue bars with a header title above a single-column
 * colour list. loadCollections picks the source: with a product id the view model's colour
 * families go to createHueBars, otherwise the family repository's hue bar families go to
 * FragmentConsumer kind 7. When no product id is set, createHueBars adds one view per family
 * through createHueBarView, whose click listener handles later taps, and then loads the last
 * family's groups. selectHueBar enlarges the chosen bar, and updateColourList feeds rows to the
 * adapter created in onViewCreated.
 */
package com.norsazo.views.fragments.multicollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.adapters.ColourSelectionCallback;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyCollectionFragment extends MultiCollectionFragment2
{
    public ArrayList familyGroups;
    public static final int DEFAULT_INDEX3 = 0;
    public ColourSelectionCallback colourAdapter;


    /**
     * These three flags are read by the base onViewCreated: the tabs are hidden while the hue bar
     * row and the header are shown.
     */
    @Override
    public final boolean shouldShowTabs() {
        return false;
    }

    @Override
    public final boolean shouldShowHueBar() {
        return true;
    }

    @Override
    public final boolean shouldShowHeader() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created after super.onViewCreated because that call assigns recyclerView
        // from the binding. It is handed the colour uid read from the arguments in onCreate.
        colourAdapter = new ColourSelectionCallback(this, selectedColorUid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(colourAdapter);
    }

    @Override
    public final int getCollectionViewType() {
        // Sent as collection_view_type when a colour is picked in the visualizer flow.
        return 4;
    }

    @Override
    public final void loadCollections() {
        // With a product id the families come from the activity-scoped view model and go through
        // createHueBars. The subscription is kept in disposables so that onDestroyView can clear
        // it.
        if (null != productId) {
            io.reactivex.disposables.Disposable disposable = collectionViewModel.loadColorFamilies(productId, collectionId).doOnNext(
                    families -> {
                        ArrayList<ProductsToColorFamily> collectionType = new ArrayList<>(families);
                        createHueBars(collectionType);
                    }).subscribe();

            disposables.add(disposable);
        } else {
            // Without a product id the hue bar families are read on an io thread and delivered on
            // the main thread, where views may be touched, to FragmentConsumer kind 7.
            io.reactivex.disposables.Disposable disposable =
                            FamilyRepository.
                                    getInstance(collectionViewModel.getApplication()).
                                    getFamiliesForColourHueBar(collectionId).
                                    subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .doOnSuccess(new FragmentConsumer(this, 7)).subscribe();

            disposables.add(disposable);
        }
    }

    /**
     * createHueBars calls this with a family id, and HueBarClickListener calls it with a bar
     * position. Either value goes straight to getAllGroupsForAFamily.
     */
    public final void loadGroups(int position) {
        // groups is reset for each load; androidx.room.TargetCallbacks kind 7 collects the loaded groups' colour
        // chips into it and loads those colours.
        groups = new ArrayList();
        // Same threading as loadCollections: the query runs on io and the callback runs on the
        // main thread.
        io.reactivex.disposables.Disposable disposable =
                        GroupRepository.
                                getInstance(collectionViewModel.getApplication()).
                                getAllGroupsForAFamily(position).
                                subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSuccess(new androidx.room.TargetCallbacks(this, 7)).subscribe();

        disposables.add(disposable);
    }

    /**
     * Builds one hue bar per family, but only when productId is null; a null or empty list instead
     * hides the colour list. Example: with three families, bars 0, 1 and 2 are added in order,
     * each using its index as both item position and hue bar index. After bar 2 is added, the
     * groups of that last family are loaded.
     */
    private void createHueBars(List<ProductsToColorFamily> colours) {
        int hueBarPosition = 0;
        if (null != colours && !colours.isEmpty()) {
            if (null == productId) {
                for (int iterator = colours.size(); hueBarPosition < iterator; ++hueBarPosition) {
                    ProductsToColorFamily colour = colours.get(hueBarPosition);
                    View hueBarView = createHueBarView(this.getLayoutInflater(), colour.getChip().getR(), colour.getChip().getG(), colour.getChip().getB(),
                            hueBarPosition, hueBarPosition, colour.getName(), colours);
                    hueBarContainer.addView(hueBarView);
                    if (hueBarPosition == colours.size() - 1) {
                        loadGroups(colour.getFamilyId());
                    }
                }
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the inflated wrapper rather than the bar, so the container holds the wrapper and the
     * click listener covers the whole item. The three Double arguments are the family chip's R, G
     * and B values. With a null root, inflate returns the inflated view itself.
     */
    public final View createHueBarView(LayoutInflater inflater, Double lStarVal, Double aStarVal, Double bStarVal, int itemPosition, int hueBarIndex, String familyName, List<ProductsToColorFamily> colours) {
        View colourLayoutView = inflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true);
        LinearLayout hueBarLayout = colourLayoutView.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
        View hueBarView = colourLayoutView.findViewById(R.id.view_color_hue_bar_for_product_to_color);
        hueBarView.setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.fromRgb(lStarVal, aStarVal, bStarVal));
        // selectedHueBarIndex starts from the arguments and is updated on each tap, so the current
        // bar is drawn enlarged when the row is built.
        if (hueBarIndex == selectedHueBarIndex) {
            selectHueBar(hueBarView, hueBarLayout);
        }

        colourLayoutView.setOnClickListener(new HueBarClickListener(this, colours, itemPosition, familyName, hueBarIndex, hueBarView, hueBarLayout));
        return colourLayoutView;
    }

    /**
     * Sizes come from integer resources in dp and are converted to pixels by BitmapUtils.dpToPx.
     * getLayoutParams returns the object just set, so lp and hueBarLayoutParams are one object.
     * That object is then set on the wrapping layout too, so the bar and the layout share the
     * selected width and height.
     */
    public final void selectHueBar(View selectedHueBarView, LinearLayout hueBarLayout) {
        android.view.ViewGroup.LayoutParams hueBarLayoutParams = selectedHueBarView.getLayoutParams();
        hueBarLayoutParams.width = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        hueBarLayoutParams.height = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        selectedHueBarView.setLayoutParams(hueBarLayoutParams);
        android.view.ViewGroup.LayoutParams lp = selectedHueBarView.getLayoutParams();
        lp.width = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        lp.height = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        hueBarLayout.setLayoutParams(hueBarLayoutParams);
        selectedHueBarView.invalidate();
        hueBarLayout.setLayoutParams(hueBarLayoutParams);
        // Invalidating the container redraws the whole row, so the size change shows at once.
        hueBarContainer.invalidate();
    }


    /**
     * The view mode and search flag are handed to the adapter before the new rows are set.
     */
    @Override
    public final void updateColourList(ArrayList colors, boolean isTabChangedForColorFamily) {
        colourAdapter.setViewMode(viewMode, isSearchEnabled, isTabChangedForColorFamily);
        colourAdapter.setRows(colors);
    }
}
