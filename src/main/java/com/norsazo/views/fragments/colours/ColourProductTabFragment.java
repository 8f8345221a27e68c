/*
 * Shows the products tab of a colour's detail pager. onCreate reads the idea context and a
 * parcelled Color from the arguments. onViewCreated paints a swatch, dims the find-products button
 * when no product is available, records the colour once as recently viewed, and wires the
 * find-products and tester click handlers. The view model obtained in onActivityCreated is held
 * only in a local variable.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.ClickDispatcher4;
import app.ui.util.UiUtils;

import com.norsazo.databinding.ColorDetailBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.RecentlyViewedItemStore;
import com.norsazo.viewmodels.fragmentviewmodel.HomeViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ColourProductTabFragment extends Fragment {

    public static final int DEFAULT_IDEA_ID = 0;
    public ColorDetailBaseBinding binding;
    public String ideaName;
    public int ideaId;
    public Color colour;
    public String spaceId;
    public boolean fromRecentlyViewed;
    public boolean recentlyViewedLogged;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HomeViewModel mHomeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Without arguments, ideaId stays 0 and colour stays null; onViewCreated dereferences colour,
     * so the arguments must include "color_model".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            spaceId = getArguments().getString("idea_space");
            colour = getArguments().getParcelable("color_model");
            fromRecentlyViewed = getArguments().getBoolean("is_from_recently_viewed_item");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_color_detail_page_product_tab, container,
                        false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tester section starts hidden, although its click listener is still attached below.
        binding.testerLayout.setVisibility(View.GONE);
        binding.buyTesterText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "key_colour_buyTester"));
        binding.testerInColorText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "key_colour_buyTesterColour"));

        // The null check skips parseColor, which would throw on a null string.
        String strColourHex = com.google.android.gms.common.wrappers.RgbColours.withHash(colour.getRgb());
        if (strColourHex != null) binding.paintBoxImage.setBackgroundColor(
                android.graphics.Color.parseColor(strColourHex));
        // Half opacity marks an unavailable product; the button stays clickable.
        if (!colour.getProductAvailable()) binding.findProductsButton.setAlpha(0.5f);


        // recentlyViewedLogged is an instance field, so rebuilding the view on the same instance
        // (for example after returning from the back stack) does not save or track the item again;
        // a new instance logs again.
        if (!recentlyViewedLogged && getContext() != null && colour != null) {
            recentlyViewedLogged = true;
            RecentlyViewedItemModel recentlyViewedItemModel = new RecentlyViewedItemModel(0,
                    new RecentlyViewedItemColor(colour.getUid(), colour.getPrimaryLabel(),
                            colour.getSecondaryLabel(), colour.getRgb()));

            RecentlyViewedItemStore.saveRecentlyViewedItem(
                    getContext(), fromRecentlyViewed, recentlyViewedItemModel);
            UiUtils.trackRecentlyViewedOpen("Color", colour.getUid());
        }

        binding.findProductsButton.setOnClickListener(new ClickDispatcher4(this, 4));
        binding.testerLayout.setOnClickListener(new BuyTesterClickListener(this, 5));
    }

    /**
     * Clears rather than disposes, so the composite can be reused if the fragment restarts.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }
}
