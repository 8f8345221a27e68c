/*
 * Shows all trends in a vertical list. onActivityCreated builds an Rx chain that loads trends on
 * the io scheduler, turns any error into an empty list and delivers on the main thread. There the
 * handler hides the progress bar, replaces items, toggles the empty text and attaches a new
 * InspirationAdapter. The chain and handler are kept in fields so onStart can subscribe again when
 * onStop cleared the subscription before a result arrived, and trendsLoaded prevents a repeat once
 * one has been delivered.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.databinding.InspirationBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsCollectionViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

public class InspirationFragment extends BaseFragment implements InspirationAdapter.InspirationClickListener
{
    public static final int INITIAL_VALUE = 0;

    public InspirationBaseBinding binding;

    public ArrayList items = new ArrayList<>();

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Kept so onStart can subscribe the same chain again without rebuilding it.
     */
    private io.reactivex.Observable trendsLoad;

    private io.reactivex.functions.Consumer<java.util.List> trendsHandler;

    /**
     * Set by the first delivery and never reset here, so a delivered load is not started again on
     * later starts.
     */
    private boolean trendsLoaded;

    public InspirationFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated first and then bound, giving the same binding type as an inflate
        // through DataBindingUtil.
        binding = (InspirationBaseBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_inspiration, container, false));
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "inspiration");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


        ((MainActivity) getActivity()).hideOverlay();
        getActivity();
        // Orientation 1 is vertical; the adapter is attached only when trends arrive.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        TrendsCollectionViewModel viewModel = new ViewModelProvider(this).get(TrendsCollectionViewModel.class);

        // Load all trends off the main thread and deliver them on the main thread
        io.reactivex.Observable trendList = viewModel.trendsRepository.getAllTrends()
                .flatMap(new androidx.room.TargetHandlers(viewModel, 2))
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.functions.Consumer<java.util.List> trendsConsumer = trends -> {
            trendsLoaded = true;
            binding.progressBar.setVisibility(View.GONE);
            // Cleared and refilled in place so the kept list object is reused across deliveries.
            items.clear();
            items.addAll(trends);
            binding.noInspirationText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter is attached on each delivery, over the same items list.
            binding.recyclerView.setAdapter(new InspirationAdapter(items, this));
        };
        disposables.add(trendList.doOnNext(trendsConsumer).subscribe());
        trendsLoad = trendList;
        trendsHandler = trendsConsumer;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // A load cancelled in onStop before it delivered is started again here.
        if (trendsLoad != null && !trendsLoaded && disposables != null && disposables.size() == 0)
        {
            disposables.add(trendsLoad.doOnNext(trendsHandler).subscribe());
        }


    }


    @Override
    public void onStop()
    {
        super.onStop();
        if (disposables != null)
        {
            disposables.clear();
        }
    }
}
