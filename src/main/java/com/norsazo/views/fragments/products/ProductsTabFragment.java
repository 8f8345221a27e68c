/*
 * Hosts two tabs in a ViewPager, all products first and my products second, and passes both the
 * same arguments it received. onCreate copies the launch arguments into fields, and onViewCreated
 * repacks those fields into one Bundle for both child fragments. Tab titles come from translation
 * keys. The fragment also registers itself as MyProductsFragment's listener. On refresh it
 * notifies the activity of a saveColor update when the preference check allows.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.adapters.TabPagerAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.TabbedPagerBinding2;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

/**
 * Fragment hosting the "all products" and "my products" tabs.
 */
public class ProductsTabFragment extends BaseFragment implements MyProductsFragment.Listener, ErrorDisplayer {

    /**
     * Assigned in onCreate; its isFeedbackEnabled result decides whether onRefresh sends anything.
     */
    public ConfigPreferences connectivityChecker;

    public int ideaId;
    public boolean isFromColorDetail;
    public boolean isFromIdeaPage;
    public String ideaName;
    public String ideaSpace;


    public TabbedPagerBinding2 binding;
    public Color color;

    public ProductsTabFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onRefresh() {
        // Both an attached activity and the enabled flag are required, otherwise refresh does
        // nothing; the activity is cast to MainActivity.
        if (getActivity() != null && connectivityChecker.isFeedbackEnabled()) {
            ArrayList<String> list = new ArrayList<>();
            list.add("saveColor");
            ((MainActivity) getActivity()).lorrovia.onCampaignsUpdated(list);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.connectivityChecker = new ConfigPreferences(getActivity());
        if (getArguments() != null) {
            Bundle args = this.getArguments();
            isFromColorDetail = args.getBoolean("isFromColorDetail");
            isFromIdeaPage = args.getBoolean("isFromIdeaPage");
            // The colour is read only when arriving from colour detail; otherwise color stays
            // null, and that null is passed on to both tabs.
            if (isFromColorDetail) {
                color = (Color) args.getParcelable("color_key");
            }
            ideaId = args.getInt("idea_id_key");
            ideaName = args.getString("idea_name_key");
            ideaSpace = args.getString("idea_space_key");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false);
        AnalyticsTracker.getInstance().logScreenView(ProductsTabFragment.class, "products");
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "products");
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Linking the tabs before the adapter is set relies on TabLayout rebuilding its tabs when
        // the pager's adapter changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // One Bundle instance goes to both child fragments and carries the same keys that onCreate
        // read, so both tabs see the same launch context.
        Bundle bundle = new Bundle();
        bundle.putParcelable("color_key", color);
        bundle.putBoolean("isFromColorDetail", isFromColorDetail);
        bundle.putBoolean("isFromIdeaPage", isFromIdeaPage);
        bundle.putInt("idea_id_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        bundle.putString("idea_space_key", ideaSpace);

        ProductListFragment allProductsFragment = new ProductListFragment();
        allProductsFragment.setArguments(bundle);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        String allProductsTitle = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_products_allproducts");
        // Fragments and titles are appended in step, so each fragment and its title share an
        // index.
        adapter.fragments.add(allProductsFragment);
        adapter.titles.add(allProductsTitle);

        MyProductsFragment myProductsFragment = new MyProductsFragment();
        myProductsFragment.setArguments(bundle);
        // Only the my-products tab gets this fragment as its listener.
        myProductsFragment.listener = this;
        String myProductsTitle = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_products_myproductstitle");
        adapter.fragments.add(myProductsFragment);
        adapter.titles.add(myProductsTitle);
        binding.viewPager.setAdapter(adapter);
    }

}
