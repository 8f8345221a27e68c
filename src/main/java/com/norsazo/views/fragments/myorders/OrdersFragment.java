/*
 * Lists the user's order history as a paged RecyclerView. On the first onCreateView it inflates
 * the binding and points the activity-shared OrdersViewModel at an API service built from the
 * configured base URL. It then builds a Paging 3 Pager over OrderHistorySourceFactory, with an
 * OrderHistoryListener for load callbacks, and submits each emitted PagingData to the adapter
 * through an RxJava subscription. Later onCreateView calls reuse the same binding and
 * subscription, and onDestroy clears the subscription.
 */
package com.norsazo.views.fragments.myorders;

import com.norsazo.utils.ConfigPreferences;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.CallbackDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.databinding.ListContainerBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.network.ApiFactory;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistorySourceFactory;
import com.norsazo.viewmodels.fragmentviewmodel.OrdersViewModel;
import com.norsazo.pro.nl.sikkens.R;



public class OrdersFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    // The order API picks its own page length; the pager's page size only sets how far ahead it
    // asks for the next page.
    public static final int ORDERS_PAGE_SIZE = 10;
    /**
     * Kept across view recreation; a non-null binding is what stops onCreateView from building a
     * second pager and subscription.
     */
    public ListContainerBinding binding;
    public OrderHistoryAdapter adapter;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public OrdersViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
            viewModel = new ViewModelProvider(getActivity()).get(OrdersViewModel.class);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new OrderHistoryAdapter(requireContext(), new CallbackDispatcher(this, 7));
            binding.recyclerView.setAdapter(adapter);

            Context context = getContext();
            OrderHistoryListener listener = new OrderHistoryListener(this);
            // The service is set on the view model before the source factory is built, since the
            // factory is handed that same view model; a slash is appended to the configured base
            // URL.
            viewModel.service = ApiFactory.create(new ConfigPreferences(context).getBaseUrl() + "/");
            androidx.paging.PagingConfig pagingConfig = new androidx.paging.PagingConfig(ORDERS_PAGE_SIZE);
            OrderHistorySourceFactory sourceFactory = new OrderHistorySourceFactory(viewModel, context, listener);
            // conflated paging flow, exposed to RxJava as a Flowable
            kotlinx.coroutines.flow.Flow pagingFlow = kotlinx.coroutines.flow.FlowKt.conflate(
                    new androidx.paging.Pager<>(pagingConfig, null, sourceFactory).getFlow());
            io.reactivex.Flowable flowable = kotlinx.coroutines.rx2.RxConvertKt.asFlowable(pagingFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            // Each PagingData is handed to the adapter with the fragment's lifecycle, so the
            // adapter's work on it is bound to that lifecycle and stops when the fragment is
            // destroyed.
            io.reactivex.disposables.Disposable subscriber = flowable.subscribe(
                    pagingData -> adapter.submitData(getLifecycle(), (androidx.paging.PagingData) pagingData));
            // Added to the composite so onDestroy can dispose it along with any other subscriptions.
            disposables.add(subscriber);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar button listener is attached on every view creation, unlike the one-time
        // setup in onCreateView.
        binding.toolbar.continueButton.setOnClickListener(new ActionClickListener(this, 18));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            // The subscription is disposed only here, since the binding survives and onCreateView
            // will not subscribe again after a restart.
            disposables.clear();
        }
    }
}
