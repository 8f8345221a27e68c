/*
 * Shows a collection's colours as one vertical list with no tabs, hue bar row or header. When a
 * product id is set, loadCollections takes the rows from the view model's colour families;
 * otherwise it hands the family's group details to UiActionConsumer kind 5. updateColourList
 * passes the rows and the view mode to the adapter made in onViewCreated.
 */
package com.norsazo.views.fragments.multicollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColourSelectionCallback;
import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.norsazo.persistance.repository.GroupRepository;

import java.util.ArrayList;

public class GroupCollectionFragment extends MultiCollectionFragment2 {

    public static final int DEFAULT_INDEX2 = 0;
    public ColourSelectionCallback colourAdapter;

    /**
     * These flags are read by the base onViewCreated: tabs, hue bar row and header are all hidden,
     * leaving only the list.
     */
    @Override
    public final boolean shouldShowTabs() {
        return false;
    }

    @Override
    public final boolean shouldShowHueBar() {
        return false;
    }

    @Override
    public final boolean shouldShowHeader() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created after super.onViewCreated, which assigns recyclerView from the
        // binding.
        colourAdapter = new ColourSelectionCallback(this, selectedColorUid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(colourAdapter);
    }

    @Override
    public final int getCollectionViewType() {
        // Sent as collection_view_type in the visualizer colour result.
        return 1;
    }

    @Override
    public final void loadCollections() {
        // With a product id the families become the list rows directly, with false as the
        // tab-changed flag. Otherwise the group details are read on an io thread and reach
        // UiActionConsumer kind 5 on the main thread.
        if (null != productId) {
            io.reactivex.disposables.Disposable disposable = collectionViewModel.loadColorFamilies(productId, collectionId).doOnNext(
                    families -> updateColourList(new ArrayList<>(families), false)).subscribe();

            disposables.add(disposable);
        } else {
            io.reactivex.disposables.Disposable disposable =
                    GroupRepository.
                            getInstance(collectionViewModel.getApplication())
                            .getGroupDetailsOfAFamily(collectionId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnNext(new UiActionConsumer(this, 5)).subscribe();

            disposables.add(disposable);
        }

    }

    @Override
    public final void updateColourList(ArrayList colors, boolean isTabChangedForColorFamily) {
        colourAdapter.setViewMode(viewMode, isSearchEnabled, isTabChangedForColorFamily);
        colourAdapter.setRows(colors);
    }
}
