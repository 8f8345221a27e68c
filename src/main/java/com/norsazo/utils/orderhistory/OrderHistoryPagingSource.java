package com.norsazo.utils.orderhistory;

import android.content.Context;

import androidx.paging.o1;
import androidx.paging.p1;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.network.PaymentApi;
import com.norsazo.viewmodels.fragmentviewmodel.OrdersViewModel;

import kotlin.collections.k;

public final class OrderHistoryPagingSource extends androidx.paging.rxjava2.a_2 {
    public Context context;
    public final PaymentApi api;
    public OrderHistoryCallback callback;
    public String appName;

    public OrderHistoryPagingSource(Context context, PaymentApi api, OrdersViewModel.PagingCallback callback) {
        super();
        this.context = context;
        this.api = api;
        this.callback = callback;
        this.appName = "painterapp";
    }

    @Override
    public final Object a(p1 pagingState) {
        // Without an anchor position there is nothing to key a refresh on, so null is returned.
        Integer anchorPosition = pagingState.b;
        if (anchorPosition == null) {
            return null;
        }
        o1.b_2.b_3 anchorPage = null;
        // no page can hold the anchor while every loaded page is empty
        boolean isEmpty = true;
        for (Object page : pagingState.a_5) {
            if (!((o1.b_2.b_3) page).a_5.isEmpty()) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            anchorPage = null;
        } else {
            // Positions are counted from the first loaded item by removing the leading
            // placeholders, e.g. anchor 25 with 5 placeholders gives 20.
            int targetPrevItems = anchorPosition - pagingState.d;
            int i = 0;
            // Walks pages, subtracting each page's size until the remaining offset lands inside
            // one; the last page is never skipped.
            for (; i < androidx.coordinatorlayout.a_2.p(pagingState.a_5) &&
                    targetPrevItems > androidx.coordinatorlayout.a_2.p(((o1.b_2.b_3) pagingState.a_5.get(i)).a_5); i++) {
                targetPrevItems -= ((o1.b_2.b_3) pagingState.a_5.get(i)).a_5.size();
            }
            // A negative offset means the anchor falls within the leading placeholders, and the
            // result is taken from k.K of the page list.
            if (targetPrevItems < 0) {
                anchorPage = (o1.b_2.b_3) k.K(pagingState.a_5);
            } else {
                anchorPage = (o1.b_2.b_3) pagingState.a_5.get(i);
            }
        }
        if (anchorPage == null) {
            return null;
        }
        // The refresh key is the page after the anchor page's previous key, or the page before its
        // next key; e.g. previous key 2 gives 3.
        if (anchorPage.b != null) {
            return (Integer) anchorPage.b + 1;
        }
        if (anchorPage.c != null) {
            return (Integer) anchorPage.c - 1;
        }
        return null;


    }

    public interface OrderHistoryCallback {
        void onRetry();

        void onLoadStarted();

        void onRefreshed();

        void onLoadFinished();

        void onOrderLoaded(final OrderHistory order);
    }
}
