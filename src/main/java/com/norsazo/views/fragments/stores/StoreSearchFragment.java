package com.norsazo.views.fragments.stores;

import app.ui.handlers.CallbackDispatcher;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.FragmentConsumer;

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
    public List<Store> allStores;
    public List<StoreFilters> storeFilters;
    public List<Store> filteredStores;

    public StoreFilterViewModel viewModel2;
    public PlaceListAdapter adapter;
    public CallbackDispatcher storeClickListener;
    public StoreListCallback mapHelper;

    public CompositeDisposable disposables2 = new CompositeDisposable();
    public ArrayList selectedFilterCodes;
    public ArrayList<StoreSubFilter> subFilters = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public Double userLatitude;
    public Double userLongitude;
    public Boolean useGps;

    public final void updateStoreList() {
        // An empty result shows the no-results view in place of the list.
        if (filteredStores.size() == 0) {
            binding.storesRecyclerView.setVisibility(View.GONE);
            binding.noResultsView.setVisibility(View.VISIBLE);
            binding.noResultsView.bringToFront();

        } else {
            binding.storesRecyclerView.setVisibility(View.VISIBLE);
            binding.noResultsView.setVisibility(View.GONE);
            binding.storesRecyclerView.bringToFront();

            // The distance unit setting is read each time, so a change takes effect on the next
            // update.
            SharedPreferenceManager sharedPreferenceManager =
                    new SharedPreferenceManager(context3, "norsazo_configurations", Context.MODE_PRIVATE);

            // useGps is a Boolean and is only set when arguments exist, so it must not be null
            // here.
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
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            binding.storesRecyclerView.setLayoutManager(layoutManager);
            binding.storesRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent)
    {
        super.onActivityResult(i, i2, intent);
        // 999 is the result code that carries the chosen sub_filters.
        if (i2 == 999)
        {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("sub_filters"))
            {
                subFilters = new ArrayList<>();
                subFilters.addAll((List) extras.getSerializable("sub_filters"));
                ArrayList<StoreSubFilter> arrayList = this.subFilters;
                if (arrayList == null || arrayList.isEmpty())
                {
                    binding.filterCountText.setVisibility(View.GONE);
                }
                else
                {
                    binding.filterCountText.setVisibility(View.VISIBLE);
                    binding.filterCountText.setText(String.valueOf(this.subFilters.size()));
                }
                if (this.subFilters != null)
                {
                    // The codes are rebuilt from the sub filters. An empty selection falls back to
                    // the unfiltered query and still publishes the empty code list.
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
                    // Sends the filter codes to the map so that it can reload stores with the same
                    // filters.
                    StoreEventBus.getInstance().filterCodesSubject.onNext(this.selectedFilterCodes);
                }
            }
        }
    }


    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.ivFilter)
        {
            Fragment storeFilterFragment = new StoreFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("sub_filters", this.subFilters);
            storeFilterFragment.setArguments(bundle);
            // The request code 987 ties the filter screen's result back to this fragment.
            storeFilterFragment.setTargetFragment(StoreSearchFragment.this, 987);
            FragmentManager supportFragmentManager = getParentFragment().getChildFragmentManager();
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(supportFragmentManager);
            fragmentTransaction.c("STORE_FILTER_FRAGMENT");
            fragmentTransaction.d(R.id.flParent, storeFilterFragment, "STORE_FILTER_FRAGMENT", 1);
            fragmentTransaction.h();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if ((getArguments() != null))
        {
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
        FragmentSearchStoreBinding bind = (FragmentSearchStoreBinding) androidx.databinding.c_2.b(null,
                inflater.inflate(R.layout.fragment_search_store, container, false), R.layout.fragment_search_store);

        binding = bind;
        return bind.l;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        AppUtils.hideKeyboard(binding.searchEditText);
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
        binding.searchEditText.setOnFocusChangeListener(new com.adyen.checkout.blik.e(this, 5));
    }

    @Override
    public void onStop()
    {
        super.onStop();
        CompositeDisposable bVar = this.disposables2;
        if (bVar != null)
        {
            // Cancels any pending filter load when the fragment stops.
            bVar.d();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsTracker.getInstance().trackScreen(SearchPageFragment.class, "main_search");

        this.context3 = getContext();


        binding.searchEditText.addTextChangedListener(new StoreSearchTextWatcher(this));
        binding.searchEditText.setOnEditorActionListener(new StoreSearchActionListener(this));
        binding.ivFilter.setOnClickListener(this);
        binding.searchEditText.setDrawableClickListener(new com.adyen.checkout.bacs.j(this, 7));
        this.filteredStores = new ArrayList();
        this.selectedFilterCodes = new ArrayList();
        // The search field stays disabled until it is enabled from elsewhere; the search-box
        // toggle depends on it being enabled.
        binding.searchEditText.setEnabled(false);
        binding.searchThisLocationView.setOnClickListener(new ClickDispatcher3(this, 19));
        mapHelper = new com.adyen.checkout.bacs.h_2(this, 6);

        StoreEventBus.getInstance().commandSubject.a(new StoreFilterEventObserver(this));

        if (useGps)
        {
            // mapHelper here is the callback created on the line above, not the one assigned at
            // the end of this method.
            loadStoresByLocation(mapHelper, userLatitude, userLongitude, false);
        }
        else
        {
            loadAllStores(mapHelper, false);
        }

        io.reactivex.internal.operators.observable.r
            observable =
            this.viewModel2.repository.getAllStoreFilters().h(Schedulers.c).d(AndroidSchedulers.mainThread());

        FragmentConsumer filtersConsumer = new FragmentConsumer(this, 10);
        Functions.g errorConsumer = Functions.c;
        Functions.f_2 completeAction = Functions.b;
        Disposable disposable =
            new io.reactivex.internal.operators.observable.f_2<>(observable, filtersConsumer, errorConsumer,
                completeAction).f();
        this.disposables2.b(disposable);
        this.storeClickListener = new CallbackDispatcher(this, 8);
        // Replaces mapHelper; loads started later, such as filter changes, use this callback.
        this.mapHelper = new FragmentConsumer(this, 8);
    }

}
