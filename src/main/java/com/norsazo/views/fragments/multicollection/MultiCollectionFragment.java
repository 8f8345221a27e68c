/*
 * A MultiCollectionFragment2 variant, collection view type 2, that lists colour rows vertically
 * with a header and a hue bar of colour families but no page tabs. loadCollections chooses its
 * source. With a productId it subscribes to the view model's colour families for that product.
 * Without one it reads the hue-bar families from FamilyRepository on the io scheduler and hands
 * them to a DispatchConsumer on the main thread. createHueBarView builds one clickable bar per
 * family, loadGroupsForFamily fetches the groups behind a chosen bar, and updateColourList pushes
 * finished rows into the adapter. Every subscription is added to the inherited disposables.
 */
package com.norsazo.views.fragments.multicollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColourSelectionCallback;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.DispatchConsumer;
import com.norsazo.utils.ResultConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment shows the multiple collection fragment.It contains a recycler view
 * and a hue bar of colour families.It shows the corresponding color based on mode of recycler view.
 */

public class MultiCollectionFragment extends MultiCollectionFragment2 {


    public static final int DEFAULT_INDEX4 = 0;
    public ArrayList items;
    /**
     * Created in onViewCreated, so updateColourList must not run before the view exists or this is
     * still null.
     */
    public ColourSelectionCallback adapter;

    @Override
    public final boolean shouldShowHeader() {
        return true;
    }

    @Override
    public final boolean shouldShowTabs() {
        return false;
    }

    @Override
    public final boolean shouldShowHueBar() {
        return true;
    }

    @Override
    public final int getCollectionViewType() {
        // Fixed view type for this variant; PagedCollectionFragment returns 3 for its paged
        // layout.
        return 2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracking screen view
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "colours");
        // The adapter captures selectedColorUid as it is at view creation.
        adapter = new ColourSelectionCallback(MultiCollectionFragment.this, selectedColorUid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void loadCollections() {
        // A product context takes priority; the collection's hue-bar families are only read when
        // productId is null.
        if (productId != null) {
            final io.reactivex.Observable clusteredColorsForProduct = collectionViewModel.loadColorFamilies(productId, collectionId);
            // Each emitted set of colour families is passed to this callback, constructed with
            // this fragment and action code 6.
            final androidx.room.TargetCallbacks paletteViewConsumer = new androidx.room.TargetCallbacks(this, 6);
            final io.reactivex.disposables.Disposable disposable = clusteredColorsForProduct
                    .doOnNext(paletteViewConsumer).subscribe();
            disposables.add(disposable);
        } else {
            final AndroidViewModel cvm = collectionViewModel;
            final FamilyRepository familyRepository = FamilyRepository.getInstance(cvm.getApplication());
            // The query runs on the io scheduler and the result is observed on the main thread, so
            // the DispatchConsumer can touch views.
            final io.reactivex.Maybe familiesForColourHueBar = familyRepository.getFamiliesForColourHueBar(collectionId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            final io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            final io.reactivex.Maybe familyLoadObservable = familiesForColourHueBar.observeOn(mainThread);
            final DispatchConsumer dispatchConsumer = new DispatchConsumer(this, 2);
            final io.reactivex.disposables.Disposable disposable = familyLoadObservable.doOnSuccess(dispatchConsumer)
                    .subscribe();
            disposables.add(disposable);
        }
    }

    @Override
    public final void updateColourList(ArrayList pageList, boolean areLastColorRows) {
        // Display flags are copied from the fragment's current state before setRows, so the new
        // rows are bound with them.
        adapter.columns = viewMode;
        adapter.showPageNumbers = isSearchEnabled;
        adapter.showRowNumbers = areLastColorRows;
        adapter.setRows(pageList);
    }

    /**
     * Builds one hue-bar cell for the family at position, coloured from the red, green and blue
     * values; selectedBarIndex is compared with the fragment's selectedHueBarIndex to decide
     * whether the cell starts highlighted.
     */
    public final View createHueBarView(LayoutInflater inflater, Double red, Double green, Double blue, int position,
                                       int selectedBarIndex, String color, final List<ProductsToColorFamily> colorFamilies) {

        // The parent is null, so the inflated layout is returned on its own; the caller adds it to
        // the bar container.
        final View child = inflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true);

        final LinearLayout linearLayoutForHueBar = child
                .findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);

        final View hueBar = child
                .findViewById(R.id.view_color_hue_bar_for_product_to_color);

        // Packs the three channel values into a single colour int for setBackgroundColor.
        final int HueBarColor = com.google.android.gms.common.wrappers.RgbColours.fromRgb(red, green, blue);

        hueBar.setBackgroundColor(HueBarColor);

        // Only the bar whose index equals selectedHueBarIndex gets the enlarged selected size; the
        // others keep the layout's default size.
        if (selectedBarIndex == selectedHueBarIndex) {

            applySelectedStyle(hueBar, linearLayoutForHueBar);
        }

        // The listener receives the family list, this bar's position, colour and index, plus both
        // views, so it can restyle this bar when it is tapped.
        child.setOnClickListener(new MultiCollectionHueBarClickListener(MultiCollectionFragment.this, colorFamilies, position, color, selectedBarIndex, hueBar, linearLayoutForHueBar));

        return child;

    }

    /**
     * groups is replaced by an empty list before the asynchronous query, so until the
     * ResultConsumer fires, readers see no groups rather than the previous family's. The position
     * argument is passed to the repository as the family to query.
     */
    public final void loadGroupsForFamily(int position) {
        groups = new ArrayList<>();
        final GroupRepository groupRepository = GroupRepository.getInstance(MultiCollectionFragment.this.collectionViewModel.getApplication());
        final io.reactivex.Maybe allGroupsForAFamily = groupRepository.getAllGroupsForAFamily(position)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        final io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        final io.reactivex.Maybe familyLoadObservable = allGroupsForAFamily.observeOn(mainThread);
        final ResultConsumer resultConsumer = new ResultConsumer(this, 2);
        final io.reactivex.disposables.Disposable disposable = familyLoadObservable.doOnSuccess(resultConsumer)
                .subscribe();
        disposables.add(disposable);

    }

    /**
     * Applies the selected width and height, read from integer resources in dp and converted to
     * pixels, to the bar and then to its container, and then invalidates the bar and the hue-bar
     * container so both redraw.
     */
    public final void applySelectedStyle(View hueBar, LinearLayout linearLayoutForHueBar) {
        ViewGroup.LayoutParams layoutParams = hueBar.getLayoutParams();
        layoutParams.width = BitmapUtils.dpToPx(getContext(),
                getResources().getInteger(R.integer.
                        horizontal_color_hue_bar_selected_width));
        layoutParams.height =  BitmapUtils.dpToPx(getContext(),
                getResources().getInteger
                        (R.integer.horizontal_color_hue_bar_selected_height));
        hueBar.setLayoutParams(layoutParams);
        layoutParams = hueBar.getLayoutParams();
        layoutParams.width = BitmapUtils.dpToPx(getContext(),
                getResources().getInteger(R.integer.
                        horizontal_color_hue_bar_selected_width));
        layoutParams.height =  BitmapUtils.dpToPx(getContext(),
                getResources().getInteger
                        (R.integer.horizontal_color_hue_bar_selected_height));
        linearLayoutForHueBar.setLayoutParams(layoutParams);
        hueBar.invalidate();
        linearLayoutForHueBar.setLayoutParams(layoutParams);
        hueBarContainer.invalidate();
    }
}
