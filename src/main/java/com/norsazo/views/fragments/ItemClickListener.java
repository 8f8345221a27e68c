/*
 * Click listener shared by two screens and chosen by mode: mode 0 opens ColourHomeFragment from a
 * HomeFragment, and any other mode opens map directions for a store held by a StoreInfoAdapter.
 * target must match the mode because each branch casts it, and position indexes the tapped item.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.stores.Store;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.stores.adapters.StoreInfoAdapter;

import app.consent.StringBuilderFactory;

public final class ItemClickListener implements View.OnClickListener
{
    public final int mode;

    public final int position;

    public final Object target;

    public ItemClickListener(int position, int mode, Object obj)
    {
        super();
        this.mode = mode;
        target = obj;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        switch (mode)
        {

            case 0:
            {
                // Opens the colour family screen for the tapped hue bar
                HomeFragment homeFragment = (HomeFragment) target;
                // The tapped position is passed on as selected_hue_bar_index.
                int index = position;
                Bundle bundle = new Bundle();
                bundle.putString("screen_view", "color_family");
                AnalyticsTracker.getInstance().logEvent(bundle, "screen_view");
                Bundle arguments = new Bundle();
                arguments.putInt("selected_hue_bar_index", index);
                String.valueOf(index);
                arguments.putString("FLOW_INITIATOR", "home");
                arguments.putString("launch_page", "");
                // Both ids come from HomeFragment fields set in onActivityCreated and are null if
                // it has not run yet.
                arguments.putString("collection_type_id", homeFragment.secondaryId);
                arguments.putString("collectionId", homeFragment.hueBarId);
                Fragment fragment = new ColourHomeFragment();
                fragment.setArguments(arguments);
                // The transaction uses the parent fragment's child manager, so HomeFragment must
                // be nested inside a parent fragment whose layout has child_fragment_container.
                androidx.fragment.app.FragmentManager childFragmentManager = homeFragment.getParentFragment().getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.child_fragment_container, fragment, ColourHomeFragment.class.getName());
                // Added to the back stack under the class name, so Back pops ColourHomeFragment
                // and shows the previous screen again.
                transaction.addToBackStack(ColourHomeFragment.class.getName());
                transaction.commit();
                return;
            }

            default:
            {
                // Opens directions to the tapped store
                StoreInfoAdapter storeAdapter = (StoreInfoAdapter) target;
                int index = position;
                // position must be a valid index into the adapter's stores list.
                Store store = storeAdapter.stores.get(index);
                Bundle bundle = StringBuilderFactory.bundleOf("store_name", store.getCompanyName(), "location_name",
                        store.getCity());
                AnalyticsTracker.getInstance().logEvent(bundle, "find_location");
                storeAdapter.trackFindLocation(store);
                // The destination is latitude, a comma, then longitude of the same store: 52.1 and
                // 4.3 give a destination of 52.1,4.3.
                String url = "http://maps.google.com/maps?daddr=" + storeAdapter.stores.get(index).getLatitude() + ","
                        + storeAdapter.stores.get(index).getLongitude();
                AppUtils.openUrl(storeAdapter.context, url);
                return;
            }

        }
    }
}
