/*
 * Turns string events into visibility changes on the store search screen: one event toggles the
 * result list layout, two others show or hide the submit button, and any other string is ignored.
 * The observer changes the bound views of the fragment it holds and does nothing on subscribe,
 * error or completion.
 */
package com.norsazo.views.fragments.stores;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreFilterEventObserver implements Observer
{
    public final StoreSearchFragment fragment;

    @Override
    public final void onNext(Object o) {
        String obj = (String) o;

        if (TextUtils.equals(obj, "STORE_FINDER_LIST")) {
            // The list only opens while the search field is enabled; otherwise the event is
            // dropped and the list stays hidden.
            if (this.fragment.binding.listLayout.getVisibility() != View.VISIBLE) {
                if (this.fragment.binding.searchEdit.isEnabled()) {
                    this.fragment.binding.searchEdit.requestFocus();
                    this.fragment.binding.listLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            this.fragment.binding.searchEdit.clearFocus();
            this.fragment.binding.listLayout.setVisibility(View.GONE);

        } else if (TextUtils.equals(obj, "SHOW_SEARCH_THIS_LOCATION")) {
            this.fragment.binding.submitButton.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(obj, "HIDE_SEARCH_THIS_LOCATION")) {
            this.fragment.binding.submitButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public StoreFilterEventObserver(StoreSearchFragment fragment)
    {
        this.fragment = fragment;
    }
}
