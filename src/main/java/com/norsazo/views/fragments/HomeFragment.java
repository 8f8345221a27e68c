/*
 * Builds the home screen from three parts: a vertical feed list loaded through TrendsViewModel, a
 * welcome header and horizontally scrolling recently-viewed strip for signed-in users, and
 * startNewProject, which the FloatingButtonScreen interface calls. onCreateView inflates the
 * binding and adjusts MainActivity's floating button and toolbar. onViewCreated creates the feed
 * adapter and the signed-in header, and onActivityCreated then starts the RxJava loads, so the
 * binding and adapter already exist when results arrive. Loaded feed entries stay in items and
 * refreshAdapter pushes them into the adapter, so a recreated view of the same instance redraws
 * instead of reloading. Every subscription goes into disposables, which onDestroyView clears.
 */
package com.norsazo.views.fragments;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.CallbackDispatcher;
import app.ui.util.UiUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.HomeFeedAdapter;
import com.norsazo.adapters.RecentlyViewedAdapter;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.RecyclerPanelBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.FloatingButtonScreen;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.HelpCenterCallback;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.RecentlyViewedItemStore;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.activities.ConnectionStatusObserver;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeFeedAdapter.InspirationListener, FloatingButtonScreen,
        RecentlyViewedAdapter.RecentlyViewedListener
{
    public static final int INITIAL_VALUE = 0;

    /**
     * Feed entries from the home item load; null until the first emission, and onActivityCreated
     * uses that null to choose between starting the load and only redrawing.
     */
    public List<Object> items;

    public HomeFeedAdapter adapter;

    public RecyclerPanelBinding binding;

    /**
     * Handed to the adapter as its colorCollections on each refreshAdapter call; the map object
     * itself is assigned, so later changes to it are seen by the adapter.
     */
    public HashMap itemFilters = new HashMap<>();

    public AccountManager session;

    /**
     * Holds every Rx subscription started by onActivityCreated so one clear in onDestroyView stops
     * them all.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public TrendsViewModel viewModel;

    /**
     * Collection id from the onboarding or default selection, set in onActivityCreated; it selects
     * which families are queried and is passed on to ColourHomeFragment by ItemClickListener.
     */
    public String hueBarId;

    /**
     * Collection type id from the same selection as hueBarId, also passed on to
     * ColourHomeFragment; both stay null until onActivityCreated has run.
     */
    public String secondaryId;

    public HomeFragment()
    {

    }

    /**
     * Points the adapter at the current items list and filter map and gives it a new
     * ConfigPreferences for the current context before redrawing; adapter must already be set,
     * which onViewCreated does before onActivityCreated can call this.
     */
    public void refreshAdapter()
    {
        HomeFeedAdapter inspirationAdapter = this.adapter;
        List<Object> currentItems = items;
        HashMap filters = itemFilters;
        Context context = getContext();
        inspirationAdapter.items = currentItems;
        inspirationAdapter.colorCollections = filters;
        inspirationAdapter.subscriptionState = new ConfigPreferences(context);

        // The whole list is redrawn because the list object itself was swapped, so there are no
        // item-level changes to report.
        adapter.notifyDataSetChanged();

        AnalyticsTracker.getInstance().logScreenView(HomeFragment.class, "ideas");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        // Every later lifecycle method reads binding, so it has to be set here before
        // onViewCreated runs.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, container, false);
        AnalyticsTracker.getInstance().logScreenView(HomeFragment.class, "home");
        ((MainActivity) getActivity()).setToolbarIcon(R.drawable.ic_fab_folder_icon);
        // This cast and the one on the line above assume the host is MainActivity; any other host
        // throws ClassCastException.
        MainActivity mainActivity = (MainActivity) requireActivity();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainActivity.binding.addFab.getLayoutParams();
        // LayoutParams margins are in pixels, so this is 20 px regardless of screen density;
        // reassigning the params makes the button lay out again.
        layoutParams.bottomMargin = 20;
        mainActivity.binding.addFab.setLayoutParams(layoutParams);
        mainActivity.resetToolbar();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The adapter takes this fragment as its listener, which is why the class implements
        // HomeFeedAdapter.InspirationListener.
        adapter = new HomeFeedAdapter(this);
        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        binding.itemList.setAdapter(adapter);

        session = AccountManager.getInstance(getContext());

        // Both the header and the strip show only when login is enabled and a refresh token
        // exists; either condition false hides footerLayout and listContainer.
        if (session.isLoginEnabled() && session.hasRefreshToken())
        {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.listContainer.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // With no stored firstNames the default empty string leaves the text as the
            // translation, a space, then "!".
            sb.append(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "login_welcome_msg")).append(" ")
                    .append(session.preferences.getString("firstNames", "")).append("!");
            binding.titleText.setText(sb.toString());

            // Without a context the containers stay visible but the strip is not built.
            if (getContext() != null)
            {
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white_bg_color));
                gd.setStroke(2, androidx.core.content.ContextCompat.getColor(getContext(), R.color.consumer_app_green));
                // setCornerRadii takes an x and a y radius for each of the four corners, so eight
                // values give every corner a 20 px radius.
                float[] radii = new float[]{20, 20, 20, 20, 20, 20, 20, 20};

                gd.setCornerRadii(radii);
                // Emptied first so a repeated onViewCreated never stacks a second strip on the
                // first.
                binding.listContainer.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ArrayList recentlyViewedItemsList = RecentlyViewedItemStore.getRecentlyViewedItems(getContext());
                // An empty recently-viewed list hides the container altogether instead of showing
                // an empty box.
                if (recentlyViewedItemsList.isEmpty())
                {
                    binding.listContainer.setVisibility(View.GONE);
                }
                else
                {
                    int recentlyViewedItemsSize = recentlyViewedItemsList.size();
                    RecyclerView recentlyViewedRecyclerView;
                    // Phones fit 3 items before the right arrow appears, tablets 6: with 5 stored
                    // items the arrow shows on a phone but not on a tablet.
                    int MAX_ITEMS = 3;
                    if (DeviceUtils.isTablet(getContext()))
                    {
                        MAX_ITEMS = 6;
                    }
                    View recentlyViewedContainerView = inflater.inflate(R.layout.layout_recently_viewed_mutliple_element_item, null);
                    LinearLayout colorContainerLayout = recentlyViewedContainerView.findViewById(R.id.recently_viewed_item_container);
                    View rightArrowIndicatorIV = recentlyViewedContainerView.findViewById(R.id.right_arrow_indicator_iv);
                    // The list is reversed in place before reaching the adapter, so the last
                    // stored entry is shown first; the size read above is unaffected.
                    Collections.reverse(recentlyViewedItemsList);
                    recentlyViewedRecyclerView = recentlyViewedContainerView.findViewById(R.id.recently_viewed_item_recyclerview_container);

                    RecentlyViewedAdapter recentlyViewedAdapter = new RecentlyViewedAdapter(getContext(), recentlyViewedItemsList, HomeFragment.this);
                    getActivity();
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the strip scrolls
                    // sideways.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
                    recentlyViewedRecyclerView.setHasFixedSize(true);
                    recentlyViewedRecyclerView.setLayoutManager(linearLayoutManager);
                    recentlyViewedRecyclerView.setAdapter(null);
                    recentlyViewedRecyclerView.setAdapter(recentlyViewedAdapter);

                    // Only a count strictly above the limit shows the arrow; exactly 3 on a phone
                    // keeps it hidden.
                    if (recentlyViewedItemsSize > MAX_ITEMS)
                    {
                        rightArrowIndicatorIV.setVisibility(View.VISIBLE);
                    }

                    // The strip is added only when its layout contains the item container;
                    // otherwise listContainer stays visible but empty.
                    if (null != colorContainerLayout)
                    {
                        colorContainerLayout.setBackground(gd);
                        binding.listContainer.addView(recentlyViewedContainerView);
                    }
                }
            }
        }
        else
        {
            binding.footerLayout.setVisibility(View.GONE);
            binding.listContainer.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Provided through this fragment, so the view model is scoped to it and survives
        // configuration changes while the fragment lives.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(TrendsViewModel.class);

        Context context = getContext();
        SharedPreferenceManager configPreferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);

        // The ids are read before any load because the family query below and ItemClickListener
        // both depend on them.
        CollectionPreferenceUtils.CollectionSelection collectionSelection = CollectionPreferenceUtils.getOnboardingOrDefaultCollection(requireContext());
        hueBarId = collectionSelection.collectionId;
        secondaryId = collectionSelection.collectionTypeId;

        binding.emptyContainer.setVisibility(View.VISIBLE);
        // Families for the chosen hue bar are queried on the io scheduler and delivered on the
        // main thread; all handling happens in the doOnSuccess consumer, as the subscribe
        // callbacks are empty.
        io.reactivex.Maybe families = FamilyRepository.getInstance(viewModel.getApplication())
                .getFamiliesForColourHueBar(hueBarId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Maybe observedFamilies = families.observeOn(mainThread);
        FragmentConsumer familiesConsumer = new FragmentConsumer(this, 2);
        disposables.add(observedFamilies.doOnSuccess(familiesConsumer).subscribe(result -> { }, throwable -> { }));

        if (getActivity() != null)
        {
            // The flag is read from the same preferences file as above: when on, MainActivity's
            // loginSubject is observed; when off, the icon gets the disabled drawable.
            if (new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("colourScannerEnabled", false))
            {
                MainActivity mainActivity = (MainActivity) getActivity();
                CallbackDispatcher callback = new CallbackDispatcher(this, 6);
                mainActivity.loginSubject.subscribe(new ConnectionStatusObserver(callback));
            }
            else
            {
                binding.iconImage.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_option_disabled));
            }

        }
        // Attached whether the scanner flag is on or off.
        binding.iconImage.setOnClickListener(new ActionClickListener(HomeFragment.this, 11));

        // Only the first creation of this instance loads; a recreated view reuses the items
        // already kept and just redraws.
        if (items == null)
        {
            TrendsViewModel model = viewModel;
            Observable allHomeItemsInSequence = model.trendsRepository.getAllHomeItemsInSequence();
            // Each emission of the home item sequence is flat-mapped through HelpCenterCallback,
            // which receives both the view model and the source observable.
            Observable homeItems = allHomeItemsInSequence.flatMap(new HelpCenterCallback(model, allHomeItemsInSequence));
            // Every emitted list replaces items and redraws the feed; this chain sets no scheduler
            // of its own.
            io.reactivex.functions.Consumer homeItemsConsumer = loaded -> { items = (List<Object>) loaded; refreshAdapter(); };
            Observable withHomeItems = homeItems.doOnNext(
                    homeItemsConsumer);
            // Errors reach ErrorConsumer first; the empty error callback of subscribe only ends
            // the chain.
            ErrorConsumer errorConsumer = new ErrorConsumer(7);
            disposables.add(withHomeItems.doOnError(errorConsumer)
                    .subscribe(loaded -> { }, throwable -> { }));
            // The idea cards open the inspiration of their colour collection: each trend with its
            // sub-collection colours, keyed by collection id (FragmentUpdateConsumer 2).
            disposables.add(model.trendsRepository.getAllTrends()
                    .flatMap(trends -> Observable.zip(model.loadSubCollections(trends), models -> new ArrayList<>(java.util.Arrays.asList(models))))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new com.norsazo.ar.views.fragments.FragmentUpdateConsumer(this, 2)).subscribe(loaded -> { }, throwable -> { }));
        }
        else
        {
            // Redraws from the items kept by this instance.
            refreshAdapter();
        }
    }

    @Override
    public void startNewProject()
    {
        // Nothing happens while the fragment is detached from its activity.
        if (getActivity() != null)
        {
            UiUtils.trackScreenChoice("new_project_triggered_from", "home");
            AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated");
            // Three paths: login disabled opens NewProjectFragment at once; login enabled without
            // a refresh token shows the sign-in prompt with that same push as its callback; with a
            // token the push needs checkOnline to return true.
            if (AccountManager.getInstance(requireActivity()).isLoginEnabled())
            {
                String networkErrorMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_network_status");
                String cookieDescription = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");

                AccountManager session = AccountManager.getInstance(requireActivity());

                if (!session.hasRefreshToken())
                {
                    // The prompt text is the sign-in button label, a space, then the save-products
                    // message.
                    SpannableStringBuilder sb = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
                    sb.append(" ");
                    sb.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));

                    session.showSignInPrompt(requireContext(),
                            sb.toString(), networkErrorMessage, cookieDescription, "home",
                            () -> ((MainActivity) getActivity()).pushFragment(new NewProjectFragment()));
                }
                else
                {
                    if (session.checkOnline(requireActivity(), networkErrorMessage))
                        ((MainActivity) getActivity()).pushFragment(new NewProjectFragment());
                }
            }
            else
            {
                ((MainActivity) getActivity()).pushFragment(new NewProjectFragment());
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The consent button is refreshed each time the fragment comes back to the foreground.
        if (getActivity() != null)
        {
            ((MainActivity) getActivity()).updateConsentButton();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (getActivity() != null)
        {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Hides the sign-out menu item when this screen stops; other menu items are left as
            // they are.
            if (mainActivity.menu.findItem(R.id.action_signout).isVisible())
            {
                mainActivity.menu.findItem(R.id.action_signout).setVisible(false);
            }
        }

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing keeps disposables usable, so subscriptions added later in a recreated view
        // still work.
        if (disposables != null)
        {
            // All subscriptions are cancelled when the view is destroyed; onActivityCreated builds
            // them again when the view is recreated.
            disposables.clear();
        }
    }

    @Override
    public void onEnter()

    {
    }
}
