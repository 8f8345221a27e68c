/*
 * Hosts the colour section as a TabLayout over a ViewPager, building a different tab set for the
 * "visualizer" and "home" values of the "FLOW_INITIATOR" argument and for any other value. Idea,
 * collection and product values are read from arguments in onCreate and packed into child fragment
 * bundles by setupPager. A collection-change result replaces them, and the pager is then rebuilt.
 * It also drives a "colorfinder" video guide: showHowToVideoIfNeeded calls refresh until the guide
 * has been played, and subscribeHomeVideo after that, which subscribes only on the first tab.
 * Subscriptions collect in disposables and are cleared in onStop.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.TranslationHelper;
import androidx.appcompat.TrackingAndColourTabs;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import app.events.CallbackRunnable;
import com.norsazo.adapters.TabsPagerAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.databinding.MainTabBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.MenuRefreshCallback;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class which holds the different fragments related to color tab
 */
public class ColourHomeFragment extends BaseFragment implements ErrorDisplayer, MenuRefreshCallback {
    /**
     * Ideas with an id at or below this value count as no idea; setupPager clamps to it with
     * Math.max, so an id of -1 becomes 0.
     */
    public static final int DEFAULT_IDEA_ID = 0;
    public MainTabBinding binding;
    public TabsPagerAdapter pagerAdapter;
    /**
     * Pager position captured when the view is destroyed.
     */
    public int selectedTab;
    public ConfigPreferences appPreferences;
    /**
     * Declare a video guide view model instance
     */
    public VideoGuideViewModel viewModel;
    public SharedPreferenceManager prefs;
    public String collectionId;
    public String collectionTypeId;
    public ArrayList productColours;
    /**
     * False only on the first view creation. Once the delayed startup tasks are posted it becomes
     * true, so a view recreated on the same instance does not post them again.
     */
    public boolean isReloadNeeded;
    public int palettePosition;
    public int ideaId;
    public String ideaName;
    public String selectedColorUid;
    public int hueBarIndex;
    public String ideaSpace;
    public String productId;
    public boolean launchPageHandled = false;
    /**
     * Position of the last selected tab; subscribeHomeVideo subscribes to the guide only while it
     * is 0.
     */
    public int currentTab = 0;
    /**
     * Holds every video guide subscription. It is cleared in onStop, which disposes them but
     * leaves the container usable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new ConfigPreferences(getActivity());
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
            productColours = getArguments().getParcelableArrayList("product_colors");
            hueBarIndex = getArguments().getInt("selected_hue_bar_index");
            palettePosition = getArguments().getInt("selected_pallete_position");
            productId = getArguments().getString("product_id");
            selectedColorUid = getArguments().getString("selected_color_uid");
            // The stored visualization or default collection is looked up first and used only
            // where the arguments carry no collection id or type id of their own.
            CollectionPreferenceUtils.CollectionSelection collectionSeletionObj = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext());
            collectionId = getArguments().getString("collectionId", collectionSeletionObj.collectionId);
            collectionTypeId = getArguments().getString("collection_type_id", collectionSeletionObj.collectionTypeId);
            getArguments().getInt("selected_collection_id");
            getArguments().getString("selected_collection_name");


        }
        // Created outside the argument check, so prefs is set before showHowToVideoIfNeeded or
        // subscribeHomeVideo read it.
        prefs = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);
    }

    @Override
    public void onRefresh() {
        if (getActivity() != null) {
            // Only when feedback is enabled are the action names saveProduct and addToCart handed
            // to the activity's lorrovia campaign hook; otherwise nothing happens.
            if (appPreferences.isFeedbackEnabled()) {
                List<String> hiddenActions = new ArrayList<>();
                hiddenActions.add("saveProduct");
                hiddenActions.add("addToCart");
                ((MainActivity) getActivity()).lorrovia.onCampaignsUpdated((ArrayList) hiddenActions);
            } else {
                return;
            }

        }
    }

    public void showHowToVideoIfNeeded(String key) {

        // Acts only for an empty key. Until "howToVideoPlayedColor" is true, refresh subscribes
        // through AppUtils; after that, subscribeHomeVideo decides by the current tab.
        if (key.equals("")) {
            if (!prefs.getBoolean("howToVideoPlayedColor", false)) {
                refresh();
            } else {
                subscribeHomeVideo();
            }
        }

    }

    /**
     * The launch page step CallbackRunnable runs once the home pager has settled on its first tab.
     */
    public void openLaunchPage(String launchPage) {
        // A non-empty launch page makes this call do nothing.
        showHowToVideoIfNeeded(launchPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_color_home, container, false);



        AnalyticsTracker.getInstance().trackScreen(ColourHomeFragment.class, "colour_section");


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        // The adapter is attached before setupWithViewPager below, which builds the tabs from the
        // adapter's page titles.
        setupPager(binding.container);

        if (!isReloadNeeded) {
            // The delays order the startup work: the campaign update runs after 500 ms and the
            // video check after 1000 ms. Each Handler uses the looper of the thread that creates
            // it, here the main thread.
            new Handler().postDelayed(() -> onRefresh(), 500);
            new Handler().postDelayed(() -> showHowToVideoIfNeeded(""), 1000);
            isReloadNeeded = true;


        }
        binding.mainTab.setupWithViewPager(binding.container);
        AnalyticsTracker.getInstance().trackScreen(ColourHomeFragment.class, "color_container");

        // Runs in addition to the listener installed by setupWithViewPager; it keeps currentTab in
        // step and re-evaluates the video guide on every selection.
        binding.mainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.container.setCurrentItem(tab.getPosition());
                currentTab = tab.getPosition();
                subscribeHomeVideo();

                if (tab.getText().equals(TranslationHelper.getTranslation(getContext(), "akzo_letscolour_colourpalette_mycolours"))) {
                    AnalyticsTracker.getInstance().trackEvent(null, "more_colours_to_my_colours");
                }
                if (tab.getText() == null) {
                    return;
                }
                // Tabs are identified by their translated titles, compared ignoring case, so a tab
                // whose title matches none of these keys sends no event.
                if (TranslationHelper.getTranslation(getContext(), "key_colour_trends").equalsIgnoreCase(tab.getText().toString())) {
                    TrackingAndColourTabs.trackEvent("Screen View", "View", "coloroftheyear");
                } else if (TranslationHelper.getTranslation(getContext(), "akzo_letscolour_colourpalette_allcolours").equalsIgnoreCase(tab.getText().toString())) {
                    TrackingAndColourTabs.trackEvent("Screen View", "View", "colours");
                    // The all colours tab also checks again whether the how-to video has to be
                    // shown.
                    showHowToVideoIfNeeded("");
                } else if (TranslationHelper.getTranslation(getContext(), "scanner_colour_picker_title").equalsIgnoreCase(tab.getText().toString())) {
                    TrackingAndColourTabs.trackEvent("Screen View", "View", "colorsensor");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshPending is consumed here: it is reset before the delayed refresh is posted, so
        // one pending request leads to one refresh.
        if (((MainActivity) getActivity()) != null && ((MainActivity) getActivity()).refreshPending) {
            ((MainActivity) getActivity()).refreshPending = false;
            new Handler().postDelayed(() ->
            {
                refresh();
            }, 100);
        }
    }

    public void subscribeHomeVideo() {
        if (getActivity() == null) {
            return;
        }

        if (!new ConfigPreferences(getActivity()).isHelpVideoEnabled()) {

            return;
        }
        // Subscribes only on the first tab and only once the how-to video has been played. Each
        // emission goes through FragmentResultConsumer, and returning early leaves the menu item
        // as it is.
        if (currentTab == 0 && prefs.getBoolean("howToVideoPlayedColor", false)) {
            VideoGuideViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                io.reactivex.Observable videoGuide = viewModel.getVideoGuide("colorfinder");
                // Each call adds a new subscription to disposables, and all of them stay active
                // until onStop clears them.
                disposables.add(videoGuide.doOnNext(
                        new FragmentResultConsumer(this, 7)).subscribe());
                return;
            }
        }
        // Hide the video menu entry when no guide is subscribed
        Menu menu = ((MainActivity) getActivity()).menu;
        if (menu != null) {
            menu.findItem(R.id.action_home_video).setVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is passed on only when the selected page is a ColourOfTheYearFragment, and
        // only after its page title is stored as "launch_page" in this fragment's arguments.
        if (requestCode == 101) {
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(binding.mainTab.getSelectedTabPosition());
                if (fragment instanceof ColourOfTheYearFragment) {
                    getArguments().putString("launch_page", new StringBuilder("")
                            .append((Object) pagerAdapter.getPageTitle(binding.mainTab.getSelectedTabPosition())).toString());
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else if (requestCode == 5001) {
            // A collection change replaces the idea, collection, product and hue bar state and
            // rebuilds the pager. Keys missing from the result give 0 for ints and null for
            // strings.
            if ((data != null) && data.hasExtra("changeCollection")) {
                Bundle bundle = data.getBundleExtra("changeCollection");
                ideaId = bundle.getInt("idea_id_key");
                ideaName = bundle.getString("idea_name_key");
                ideaSpace = bundle.getString("idea_space_key");
                collectionId = bundle.getString("collectionId");
                collectionTypeId = bundle.getString("collection_type_id");
                productId = bundle.getString("product_id", null);
                hueBarIndex = bundle.getInt("selected_hue_bar_index");
                launchPageHandled = true;
                setupPager(binding.container);

            }
        } else {
            View inflatedView = YouTubeVideoFragment.inflatedView;
            // A cancelled request 100 runs the guide subscription again.
            if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
                subscribeHomeVideo();
            }
        }

    }

    public void setupPager(ViewPager viewPager) {
        // The flow is chosen from FLOW_INITIATOR, ignoring case. Any other value, or none, takes
        // the last branch, which builds product-based tabs.
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            binding.mainTab.setBackgroundColor(Color.WHITE);
            binding.mainTabLayout.setBackgroundColor(Color.WHITE);
            int selectedIdeaId = Math.max(ideaId, DEFAULT_IDEA_ID);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Context context = getContext();
            // A LinkedHashMap keeps insertion order, so the tabs appear in the order the fragments
            // are put.
            LinkedHashMap<String, Fragment> fragments = new LinkedHashMap<>();
            Bundle bundle = new Bundle();
            bundle.putInt("selected_hue_bar_index", hueBarIndex);
            bundle.putInt("idea_id_key", selectedIdeaId);
            bundle.putString("idea_name_key", ideaName);
            bundle.putString("idea_space_key", ideaSpace);
            bundle.putString("collectionId", collectionId);
            bundle.putString("FLOW_INITIATOR", "visualizer");
            bundle.putString("selected_color_uid", selectedColorUid);
            // The all colours screen is picked by the collection type id and receives the idea and
            // colour selection bundle; the my colours tab gets no arguments in this flow.
            Fragment allColoursFragment = androidx.transition.CollectionScreens.forCollectionType(collectionTypeId);
            allColoursFragment.setArguments(bundle);
            fragments.put(TranslationHelper.getTranslation(context, "akzo_letscolour_colourpalette_allcolours"), allColoursFragment);
            MyColorsFragment myColoursFragment = new MyColorsFragment();
            fragments.put(TranslationHelper.getTranslation(context, "akzo_letscolour_colourpalette_mycolours"), myColoursFragment);
            pagerAdapter = new TabsPagerAdapter(childFragmentManager, fragments);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.mainTab));
        } else if ("home".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            // A real idea passes its id and name to the home tabs and triggers the video check;
            // otherwise the id falls back to 0 with no name.
            if (ideaId > DEFAULT_IDEA_ID) {
                pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(),
                        TrackingAndColourTabs.colourHomeTabs(getContext(), hueBarIndex, ideaId, ideaName, collectionId, collectionTypeId, ideaSpace));
                showHowToVideoIfNeeded("");
            } else {
                pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(),
                        TrackingAndColourTabs.colourHomeTabs(getContext(), hueBarIndex, DEFAULT_IDEA_ID, null, collectionId, collectionTypeId, ideaSpace));
            }
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.mainTab));
            // Posted so it runs on a later main-thread pass, after this setup has finished and the
            // adapter is attached.
            viewPager.post(new CallbackRunnable(2, this, viewPager));
        } else {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Context context = getContext();
            Bundle bundle = new Bundle();
            Bundle myColoursBundle = new Bundle();
            LinkedHashMap<String, Fragment> fragments = new LinkedHashMap<>();
            bundle.putParcelableArrayList("all_colours_for_product", productColours);
            bundle.putBoolean("args_from_product_details", true);
            bundle.putInt("selected_hue_bar_index", hueBarIndex);
            bundle.putInt("selected_pallete_position", palettePosition);
            bundle.putString("selected_color_uid", selectedColorUid);
            bundle.putString("collectionId", collectionId);
            bundle.putString("product_id", productId);
            // The my colours tab gets only the product id, the product colours and the
            // product-details flag.
            myColoursBundle.putBoolean("args_from_product_details", true);
            myColoursBundle.putString("product_id", productId);
            myColoursBundle.putParcelableArrayList("all_colours_for_product", productColours);
            // With a null or "expert-0" collection type no fragments are added, and the pager gets
            // an empty adapter.
            if (collectionTypeId != null && !"expert-0".equalsIgnoreCase(collectionTypeId)) {
                // Given the product's colour families (from the paint estimate), its colours are listed
                // by family; otherwise the collection's screen loads them for the product.
                Fragment allColoursFragment = productColours != null ? new AllColorsForProducts() : androidx.transition.CollectionScreens.forCollectionType(collectionTypeId);
                allColoursFragment.setArguments(bundle);
                fragments.put(TranslationHelper.getTranslation(context, "akzo_letscolour_colourpalette_allcolours"), allColoursFragment);
                Fragment myColoursFragment = new MyColorsFragment();
                myColoursFragment.setArguments(myColoursBundle);
                fragments.put(TranslationHelper.getTranslation(context, "akzo_letscolour_colourpalette_mycolours"), myColoursFragment);
            }
            pagerAdapter = new TabsPagerAdapter(childFragmentManager, fragments);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.mainTab));
            showHowToVideoIfNeeded("");
        }
        // Keeps up to three pages on each side of the current one alive. Each call to setupPager
        // adds one more page change listener to the pager.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void refresh() {
        // Guarded because the delayed handlers can fire after the fragment is detached, when
        // getChildFragmentManager would throw.
        if (isAdded()) {
            disposables.add(AppUtils.subscribeVideoGuide(viewModel, getChildFragmentManager(), "colorfinder", getActivity(), prefs, true));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The video menu item is hidden whenever this view is torn down.
        Menu menu = ((MainActivity) getActivity()).menu;
        if (menu != null) {
            menu.findItem(R.id.action_home_video).setVisible(false);
        }
        if (binding != null) {
            // Remember the pager position before the binding's views go away.
            selectedTab = binding.container.getCurrentItem();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // Clearing stops guide emissions while the fragment is not visible.
            this.disposables.clear();
        }

    }

}
