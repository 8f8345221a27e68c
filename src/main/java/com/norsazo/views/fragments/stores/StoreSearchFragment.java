/*
 * Drives the store search panel: it loads the store list once the view exists, filters it as the
 * user types, and lets the user pick attribute filters on a separate filter screen. Loaded stores
 * land in allStores through the mapHelper callback. StoreSearchTextWatcher fills filteredStores
 * from them, and updateStoreList shows either the results or the empty header. Filter choices come
 * back through onActivityResult, which reloads stores and publishes the chosen codes on the event
 * bus, and search query events toggle the result list through StoreFilterEventObserver.
 */
package com.norsazo.views.fragments.stores;

import app.ui.handlers.CallbackDispatcher;
import app.ui.handlers.ClickDispatcher3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.FragmentSearchStoreBinding;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.stores.adapters.PlaceListAdapter;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreSearchFragment extends StoreMapBaseFragment implements View.OnClickListener
{
    public FragmentSearchStoreBinding binding;
    public Context context3;
    /**
     * Last loaded stores; null until the first load result arrives, which the text watcher treats
     * as an empty list.
     */
    public List<Store> allStores;
    public List<StoreFilters> storeFilters;
    /**
     * Current search results, rebuilt on every text change.
     */
    public List<Store> filteredStores;

    public StoreFilterViewModel viewModel2;
    public PlaceListAdapter adapter;
    public CallbackDispatcher storeClickListener;
    public StoreListCallback mapHelper;

    public CompositeDisposable disposables2 = new CompositeDisposable();
    /**
     * Codes of the chosen sub-filters, refilled in onActivityResult and published on the
     * storeNames stream.
     */
    public ArrayList selectedFilterCodes;
    /**
     * Sub-filters chosen on the filter screen; they are passed back to it when it opens again, so
     * it starts from the current choice.
     */
    public ArrayList<StoreSubFilter> subFilters = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public Double userLatitude;
    public Double userLongitude;
    public Boolean useGps;

    /**
     * Leaves the search: the text is cleared and the results and empty views are hidden.
     */
    public final void resetSearch() {
        binding.searchEdit.setText("");
        binding.itemsList.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the empty header when filteredStores is empty. Otherwise it builds a new adapter over
     * the results and attaches it with a fresh layout manager. The distance unit flag is read from
     * shared preferences each time and defaults to false when never stored.
     */
    public final void updateStoreList() {
        if (filteredStores.size() == 0) {
            binding.itemsList.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.bringToFront();

        } else {
            binding.itemsList.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.itemsList.bringToFront();

            SharedPreferenceManager sharedPreferenceManager =
                    new SharedPreferenceManager(context3, "norsazo_configurations", Context.MODE_PRIVATE);

            // Only with GPS does the adapter get the user position to measure distances from; the
            // unit flag is passed either way.
            if (useGps)
            {
                // show distance
                adapter = new PlaceListAdapter(
                        filteredStores,
                        storeClickListener,
                        userLatitude.doubleValue(),
                        userLongitude.doubleValue(),
                        sharedPreferenceManager.getBoolean("storeFinderDistanceInMiles", false)
            );
            }
            else {
                // no distance without a GPS location
                adapter = new PlaceListAdapter(
                        filteredStores,
                        storeClickListener,
                        sharedPreferenceManager.getBoolean("storeFinderDistanceInMiles", false)
                );
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context3, 1, false);
            binding.itemsList.setLayoutManager(layoutManager);
            binding.itemsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent)
    {
        super.onActivityResult(i, i2, intent);
        // Only result code 999 with a sub_filters extra is handled; any other result leaves
        // filters and stores as they are.
        if (i2 == 999)
        {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("sub_filters"))
            {
                subFilters = new ArrayList<>();
                subFilters.addAll((List) extras.getSerializable("sub_filters"));
                ArrayList<StoreSubFilter> arrayList = this.subFilters;
                // The status text shows the number of chosen sub-filters, so three chosen filters
                // show 3, and it is hidden when none are chosen.
                if (arrayList == null || arrayList.isEmpty())
                {
                    binding.statusText.setVisibility(View.GONE);
                }
                else
                {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(String.valueOf(this.subFilters.size()));
                }
                if (this.subFilters != null)
                {
                    // The codes are rebuilt from scratch so filters removed on the filter screen
                    // drop out. With no codes left, the loads fall back to location only or to all
                    // stores.
                    this.selectedFilterCodes.clear();
                    if (this.subFilters.size() > 0)
                    {
                        Iterator<StoreSubFilter> it = this.subFilters.iterator();
                        while (it.hasNext())
                        {
                            this.selectedFilterCodes.add(it.next().getCode());
                        }
                        if (useGps)
                        {
                            loadStoresByAttributesAndLocation(mapHelper, selectedFilterCodes, userLatitude,
                                    userLongitude, false);
                        }
                        else
                        {
                            loadStoresByAttributes(mapHelper, selectedFilterCodes, false);
                        }
                    }
                    else
                    {
                        if (useGps)
                        {
                            loadStoresByLocation(mapHelper, userLatitude, userLongitude, false);
                        }
                        else
                        {
                            loadAllStores(mapHelper, false);
                        }
                    }
                    // The codes are published even when empty, so storeNames subscribers also
                    // learn when filtering was cleared.
                    StoreEventBus.getInstance().storeNames.onNext(this.selectedFilterCodes);
                }
            }
        }
    }


    @Override
    public void onClick(View view)
    {
        // The filter screen is added on top in the parent's child fragment manager, inside
        // flParent, and can be popped with back. It gets the current sub-filters, and this
        // fragment is set as its target with request code 987.
        if (view.getId() == R.id.ivFilter)
        {
            Fragment storeFilterFragment = new StoreFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("sub_filters", this.subFilters);
            storeFilterFragment.setArguments(bundle);
            storeFilterFragment.setTargetFragment(StoreSearchFragment.this, 987);
            FragmentManager supportFragmentManager = getParentFragment().getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack("STORE_FILTER_FRAGMENT");
            fragmentTransaction.add(R.id.flParent, storeFilterFragment, "STORE_FILTER_FRAGMENT");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if ((getArguments() != null))
        {
            // With USE_GPS the user position from the arguments is kept for location-based loads
            // and for distances in the result list.
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps)
            {
                userLatitude = getArguments().getDouble("USER_LAT");
                userLongitude = getArguments().getDouble("USER_LONG");
            }
        }
        this.viewModel2 = new ViewModelProvider(this).get(StoreFilterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentSearchStoreBinding bind = (FragmentSearchStoreBinding) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_search_store, container, false));

        binding = bind;
        return bind.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        AppUtils.hideKeyboard(binding.searchEdit);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The listener is set again on every resume, replacing the earlier one.
        binding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the search field shows the results for the text already typed, or every
            // store when it is blank.
            if (hasFocus) {
                new StoreSearchTextWatcher(this).onTextChanged(binding.searchEdit.getText(), 0, 0, 0);
            }
        });
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // clear disposes the filter subscription but keeps the container usable for later
        // additions.
        CompositeDisposable bVar = this.disposables2;
        if (bVar != null)
        {
            bVar.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsTracker.getInstance().trackScreen(SearchPageFragment.class, "main_search");

        this.context3 = getContext();


        // The watcher filters on every edit, the editor action listener handles the action key,
        // and the drawable listener reacts to the icons the watcher sets.
        binding.searchEdit.addTextChangedListener(new StoreSearchTextWatcher(this));
        binding.searchEdit.setOnEditorActionListener(new StoreSearchActionListener(this));
        binding.clearImage.setOnClickListener(this);
        binding.searchEdit.setDrawableClickListener(position -> {
            // The left arrow leaves the search; the right icon only clears the text.
            if (position == SimpleSearchEditText.DrawablePosition.LEFT) {
                AppUtils.hideKeyboard(binding.searchEdit);
                binding.searchEdit.clearFocus();
                resetSearch();
            } else {
                binding.searchEdit.setText("");
            }
        });
        this.filteredStores = new ArrayList();
        this.selectedFilterCodes = new ArrayList();
        // The search field stays disabled until the first store list arrives through the callback
        // below, so typing cannot filter a list that has not loaded yet.
        binding.searchEdit.setEnabled(false);
        binding.submitButton.setOnClickListener(new ClickDispatcher3(this, 19));
        // This first callback is the one handed to the initial load, so that load result stores
        // the list and enables the field.
        mapHelper = storeList -> {
            allStores = storeList;
            binding.searchEdit.setEnabled(true);
        };

        // Search query events can open or close the result list and toggle the submit button.
        StoreEventBus.getInstance().searchQuery.subscribe(new StoreFilterEventObserver(this));

        if (useGps)
        {
            loadStoresByLocation(mapHelper, userLatitude, userLongitude, false);
        }
        else
        {
            loadAllStores(mapHelper, false);
        }

        // Store filters are fetched on the IO scheduler and delivered on the main thread. Errors
        // and completion are ignored, and the subscription is tracked so onStop disposes it.
        io.reactivex.Observable<List<StoreFilters>>
            observable =
            this.viewModel2.storeFilterRepository.getAllStoreFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        io.reactivex.functions.Consumer<List<StoreFilters>> filtersConsumer = filters -> storeFilters = filters;
        io.reactivex.functions.Consumer<Throwable> errorConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action completeAction = Functions.EMPTY_ACTION;
        Disposable disposable =
            observable.subscribe(filtersConsumer, errorConsumer,
                completeAction);
        this.disposables2.add(disposable);
        this.storeClickListener = new CallbackDispatcher(this, 8);
        // Later loads that go through mapHelper, such as filter changes in onActivityResult, use
        // this callback, which only replaces allStores.
        this.mapHelper = storeList -> allStores = storeList;
    }

}
