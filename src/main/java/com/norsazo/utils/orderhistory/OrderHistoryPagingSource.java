/*
 * Loads order history pages for Paging through its RxJava2 source. loadSingle sends the app name,
 * the account's refresh token and a page number to the payment API, reports progress to the
 * callback, and turns each response into a Page keyed by neighbouring page numbers. getRefreshKey
 * rebuilds a page number from those keys.
 */
package com.norsazo.utils.orderhistory;

import android.content.Context;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava2.RxPagingSource;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.orderhistory.Pagination;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.network.PaymentApi;
import com.norsazo.utils.AccountManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Pages of the signed-in account's orders, numbered from 1. The callback hears of each load on
 * the main thread; an answer 401 (the session is gone) is reported as a refresh.
 */
public final class OrderHistoryPagingSource extends RxPagingSource<Integer, ShoppingCart> {
    public Context context;
    public final PaymentApi api;
    public OrderHistoryCallback callback;
    /**
     * Sent as the first argument of every order-history request; the constructor sets it to a
     * fixed value.
     */
    public String appName;

    public OrderHistoryPagingSource(Context context, PaymentApi api, OrderHistoryCallback callback) {
        super();
        this.context = context;
        this.api = api;
        this.callback = callback;
        this.appName = "painterapp";
    }

    @Override
    public final Integer getRefreshKey(PagingState<Integer, ShoppingCart> pagingState) {
        // Before any item has been accessed there is no anchor, so null is returned and the next
        // load starts from page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        PagingSource.LoadResult.Page<Integer, ShoppingCart> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }
        // Keys are consecutive page numbers, so prevKey+1 or nextKey-1 gives the anchor page's own
        // number. For example, page 3 has prev 2, giving 3, and page 1 has prev null and next 2,
        // giving 1. A page with neither key returns null and loading restarts from page 1.
        if (anchorPage.getPrevKey() != null) {
            return anchorPage.getPrevKey() + 1;
        }
        if (anchorPage.getNextKey() != null) {
            return anchorPage.getNextKey() - 1;
        }
        return null;


    }

    @Override
    public final Single<PagingSource.LoadResult<Integer, ShoppingCart>> loadSingle(PagingSource.LoadParams<Integer> params) {
        int page = params.getKey() == null ? 1 : params.getKey();
        // Queued on the main thread as soon as loadSingle is called, before the request is
        // subscribed, so it reaches the main queue ahead of any result callback.
        AndroidSchedulers.mainThread().scheduleDirect(callback::onLoadStarted);
        // The request runs on the io scheduler and both side-effect callbacks run on the main
        // thread. onErrorReturn turns every failure into a LoadResult.Error, so the Single itself
        // never fails. An exception thrown inside toPage also becomes an Error, but without any
        // callback notice.
        return api.getOrderHistory(appName, AccountManager.getInstance(context).getRefreshToken(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(history -> {
                    callback.onOrderLoaded(history);
                    callback.onLoadFinished();
                })
                .doOnError(error -> {
                    // Any other failure, including non-HTTP ones such as network errors, goes to
                    // onRetry.
                    if (error instanceof HttpException && ((HttpException) error).code() == 401) {
                        callback.onRefreshed();
                    } else {
                        callback.onRetry();
                    }
                })
                .map(history -> toPage(page, history))
                .onErrorReturn(PagingSource.LoadResult.Error::new);
    }

    private static PagingSource.LoadResult<Integer, ShoppingCart> toPage(int page, OrderHistory history) {
        Pagination pagination = history.getPagination();
        Integer previous = page > 1 ? page - 1 : null;
        // For example, with 3 total pages, page 2 gets prev 1 and next 3, while page 3 gets next
        // null. When pagination is missing, next is null and no later page is requested.
        Integer next = pagination != null && page < pagination.getTotalPages() ? page + 1 : null;
        return new PagingSource.LoadResult.Page<>(history.getOrders(), previous, next,
                PagingSource.LoadResult.Page.COUNT_UNDEFINED, PagingSource.LoadResult.Page.COUNT_UNDEFINED);
    }

    /**
     * Every method is invoked on the main thread.
     */
    public interface OrderHistoryCallback {
        void onRetry();

        void onLoadStarted();

        void onRefreshed();

        void onLoadFinished();

        void onOrderLoaded(final OrderHistory order);
    }
}
