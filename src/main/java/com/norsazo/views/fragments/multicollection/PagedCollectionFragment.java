/*
 * A MultiCollectionFragment2 variant, collection view type 3, that shows tabs instead of a header
 * and hue bar and splits the colour rows into pages of pageSize rows, one tab per page labelled
 * with its row range. A tab tap scrolls the scroll view to that page, and scrolling selects the
 * tab of the page in view through TabScrollListener. The flags pageChangedByScroll and
 * tabChangedByUser keep these two paths from triggering each other in a loop. loadCollections
 * reads from the product's colour families when productId is set, and otherwise from the group
 * details of the collection.
 */
package com.norsazo.views.fragments.multicollection;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColourSelectionCallback;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.persistance.repository.GroupRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Shows the colour rows of a collection in pages of {@link #pageSize} rows, with one tab per page.
 */
public class PagedCollectionFragment extends MultiCollectionFragment2 {

    public static final int DEFAULT_INDEX2 = 0;
    public int pageSize = 50;
    /**
     * Starts at -1 so that the first scroll, which computes page 0, counts as a page change and
     * selects a tab.
     */
    public int currentPage = -1;
    public ColourSelectionCallback adapter;
    /**
     * Set by TabScrollListener just before it selects a tab, so onTabSelected skips scrolling back
     * to that page.
     */
    public boolean pageChangedByScroll;
    /**
     * Set on every tab selection so the scroll event caused by the resulting scrollTo is ignored
     * once by TabScrollListener.
     */
    public boolean tabChangedByUser;

    @Override
    public final boolean shouldShowHeader() {
        return false;
    }

    @Override
    public final boolean shouldShowTabs() {
        return true;
    }

    @Override
    public final boolean shouldShowHueBar() {
        return false;
    }

    @Override
    public final int getCollectionViewType() {
        return 3;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ColourSelectionCallback(PagedCollectionFragment.this, selectedColorUid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabChangedByUser = true;
                if (!pageChangedByScroll) {
                    currentPage = tab.getPosition();
                    // Posted so it runs after layout. Row height is the RecyclerView height
                    // divided by the item count; for example, 20000 px over 400 rows gives 50 px,
                    // so page 2 scrolls to 2 * 50 * 50 = 5000 px.
                    recyclerView.post(() -> binding.scrollView.scrollTo(0, currentPage * pageSize * (recyclerView.getHeight() / recyclerView.getAdapter().getItemCount())));
                } else {
                    pageChangedByScroll = false;
                }

                // The custom view is always the TextView attached in updateColourList, so the cast
                // holds for tabs created there.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textBigblue));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Scrolling drives tab selection; see TabScrollListener for the page calculation.
        this.binding.scrollView.setOnScrollChangeListener(new TabScrollListener(this));
    }

    @Override
    public final void loadCollections() {
        if (productId != null) {
            Observable clusteredColorsForProduct = collectionViewModel.loadColorFamilies(productId, collectionId);
            androidx.room.TargetCallbacks paletteViewConsumer = new androidx.room.TargetCallbacks(this, 6);
            io.reactivex.disposables.Disposable disposable = clusteredColorsForProduct
                    .doOnNext(paletteViewConsumer).subscribe();
            disposables.add(disposable);
        } else {
            final AndroidViewModel cvm = collectionViewModel;
            final GroupRepository groupRepository = GroupRepository.getInstance(cvm.getApplication());
            final Observable groupsOfFamily = groupRepository.getGroupDetailsOfAFamily(collectionId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // Each emission of the family's group details goes to this consumer, constructed with
            // this fragment and action code 9.
            final FragmentResultConsumer groupsConsumer = new FragmentResultConsumer(this, 9);
            io.reactivex.disposables.Disposable disposable = groupsOfFamily
                    .doOnNext(groupsConsumer).subscribe();
            disposables.add(disposable);
        }
    }

    @Override
    public final void updateColourList(ArrayList pageList, boolean areLastColorRows) {

        // Without a context, for example when the fragment is detached, no tabs are built, but the
        // adapter is still updated below.
        if (getContext() != null) {
            int totalNoOfColours = pageList.size();
            // Rounds up: 120 colours at 50 per page gives 2 with remainder 20, so 3 pages labelled
            // 1-50, 51-100 and 101-120.
            int totalPages = totalNoOfColours / pageSize;
            if (totalNoOfColours % pageSize > 0) {
                totalPages++;
            }

            // A single page, or an empty list with 0 pages, hides the tab bar instead of showing
            // tabs.
            if (totalPages > 1) {
                for (int i = 0; i < totalPages; i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    TextView textView = new TextView(getContext());
                    tab.setCustomView(textView);
                    textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_color));
                    textView.setTextSize(11);

                    // The last tab ends at the real list size, not at a full page boundary.
                    if (i == totalPages - 1) {
                        textView.setText(((i * pageSize) + 1) + "-" + pageList.size());
                    } else {
                        textView.setText(((i * pageSize) + 1) + "-" + ((i + 1) * pageSize));
                    }

                    tabLayout.addTab(tab);
                }
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }

        adapter.columns = viewMode;
        adapter.showPageNumbers = isSearchEnabled;
        adapter.showRowNumbers = areLastColorRows;

        adapter.setRows(pageList);
    }
}
