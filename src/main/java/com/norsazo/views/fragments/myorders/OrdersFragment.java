package com.norsazo.views.fragments.myorders;

import app.data.config.ServerConfig;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.CallbackDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.a2;
import androidx.paging.e1;
import androidx.paging.f1;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.databinding.ListContainerBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.network.ApiFactory;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistorySourceFactory;
import com.norsazo.viewmodels.fragmentviewmodel.OrdersViewModel;
import com.norsazo.pro.nl.sikkens.R;

import kotlin.coroutines.f_2;
import kotlin.coroutines.g;

import kotlinx.coroutines.l0;

/**
 * Order history list screen: builds a paged order flow and hands it to RxJava once per binding.
 */
public class OrdersFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    public ListContainerBinding binding;
    public OrderHistoryAdapter adapter;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public OrdersViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the paging pipeline and subscription are
        // built only on the first inflation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
            // Scoped to the activity, so the order details screen reads the same view model
            // instance.
            viewModel = new ViewModelProvider(getActivity()).get(OrdersViewModel.class);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new OrderHistoryAdapter(requireContext(), new CallbackDispatcher(this, 7));
            binding.recyclerView.setAdapter(adapter);

            Context context = getContext();
            OrderHistoryListener listener = new OrderHistoryListener(this);
            // The trailing slash is appended because the API base URL is used as a prefix for
            // relative endpoint paths.
            viewModel.service = ApiFactory.create(new ServerConfig(context).getBaseUrl() + "/");
            androidx.drawerlayout.a_2 pagingConfig = new androidx.drawerlayout.a_2();
            OrderHistorySourceFactory sourceFactory = new OrderHistorySourceFactory(viewModel, context, listener);
            kotlin.jvm.functions.l pagingSourceFactory = (Object) sourceFactory instanceof a2
                    ? new e1(sourceFactory) : new f1(sourceFactory, null);
            // conflated paging flow, exposed to RxJava as a Flowable
            kotlinx.coroutines.flow.d_2 pagingFlow = androidx.appcompat.c_2.g(
                    new androidx.paging.k0<>(pagingSourceFactory, null, pagingConfig).f, -1);
            // Combines l0.b with g.a as the context the publisher collects the flow in.
            f_2 publisherContext = f_2.a_2.a(l0.b, g.a);
            kotlinx.coroutines.reactive.b_2 publisher = new kotlinx.coroutines.reactive.b_2<>(pagingFlow,
                    publisherContext);
            // Reuses the publisher directly when it already is a Flowable, otherwise wraps it.
            io.reactivex.c_2 flowable = (Object) publisher instanceof io.reactivex.c_2
                    ? (io.reactivex.c_2) (Object) publisher
                    : new io.reactivex.internal.operators.flowable.f_2<>(publisher);
            io.reactivex.internal.subscribers.a_2 subscriber = new io.reactivex.internal.subscribers.a_2<>(
                    new com.adyen.checkout.bacs.j(this, 5));
            flowable.c(subscriber);
            // Added to the composite so onStop can dispose it along with any other subscriptions.
            disposables.add(subscriber);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.navigationButton.setOnClickListener(new ActionClickListener(this, 18));
    }

    @Override
    public void onStop() {
        super.onStop();

        if (disposables != null) {
            // The subscription is disposed here, but since the binding survives, onCreateView will
            // not subscribe again after a later restart.
            disposables.clear();
        }
    }
}
