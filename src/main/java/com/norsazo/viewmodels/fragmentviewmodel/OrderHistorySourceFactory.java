package com.norsazo.viewmodels.fragmentviewmodel;

import android.content.Context;

import com.norsazo.utils.orderhistory.OrderHistoryPagingSource;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new order history paging source each time the pager refreshes, with the payment
 * service the view model holds at that moment.
 */
public final class OrderHistorySourceFactory implements Function0<OrderHistoryPagingSource> {
    public final OrdersViewModel viewModel;
    public final Context context;
    public final OrderHistoryPagingSource.OrderHistoryCallback listener;

    public OrderHistorySourceFactory(OrdersViewModel viewModel, Context context, OrderHistoryPagingSource.OrderHistoryCallback listener) {
        this.viewModel = viewModel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public OrderHistoryPagingSource invoke() {
        // The service is read at each invoke, not kept from construction, so a service set later
        // is used; until the fragment sets it, it is null.
        return new OrderHistoryPagingSource(context, viewModel.service, listener);
    }
}
