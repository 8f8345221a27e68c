/*
 * Receives the order-history paging callbacks and applies them to the OrdersFragment's binding.
 * The loading frame is shown when a load starts and hidden when a load finishes, is retried or is
 * refreshed. The title and the empty-state view are set from each loaded page's pagination. The
 * fragment's binding must already be inflated when any callback fires, since every method reads it
 * directly.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource.OrderHistoryCallback;
import com.norsazo.views.activities.MainActivity;

public final class OrderHistoryListener implements OrderHistoryCallback {

    public final OrdersFragment fragment;

    public OrderHistoryListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStarted() {
        fragment.binding.frameContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        fragment.binding.frameContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        fragment.binding.frameContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshed() {
        fragment.binding.frameContainer.setVisibility(View.GONE);
        // When the AccountManager still holds a refresh token, the user is signed out through the
        // host activity, which must be a MainActivity for the cast to succeed.
        if (AccountManager.getInstance(fragment.getContext()).hasRefreshToken()) {
            ((MainActivity) fragment.getActivity()).signOut();
        }
    }

    @Override
    public void onOrderLoaded(OrderHistory data) {
        // Stays 0 unless the pagination reports items; with null pagination no event is logged,
        // the empty view stays as it was, and the title reads 0.
        int totalOrders = 0;
        if (data.getPagination() != null && data.getPagination().getTotalItems() > 0) {
            final Bundle paramsProductsOpened = new Bundle();
            AnalyticsTracker.getInstance().logEvent(paramsProductsOpened, "open_order_history_listing");
            totalOrders = data.getPagination().getTotalItems();
        } else if (data.getPagination() != null && data.getPagination().getTotalItems() == 0) {
            final Bundle e = new Bundle();
            AnalyticsTracker.getInstance().logEvent(e, "open_empty_screen");
            fragment.binding.linearContainer.setVisibility(View.VISIBLE);
        }

        // The title is "<count> <login_items_text>"; for example, 12 total items gives "12 "
        // followed by the translated text.
        SpannableStringBuilder sp = new SpannableStringBuilder(String.valueOf(totalOrders));
        sp.append(" ");
        sp.append(androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), "login_items_text"));
        fragment.binding.titleText.setText(sp);
    }
}
