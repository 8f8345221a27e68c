/*
 * Pairs a dismiss callback for ArFragment or ColourDetailFragment with an RxJava Function that
 * either fetches a cart or decides how the splash screen loads market data. On the splash path,
 * the incoming key list is merged with the fragment's pending keys. If the database is loaded and
 * no keys remain, a delayed TRUE is emitted. Otherwise MarketDataProcessor.loadDatas is returned.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.fragments.SplashFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class ProductLoadAndFilterFunction implements ErrorDialogs.DismissCallback, Function {
    public final int switching_field;
    public final Object owner;
    public final String firstArg;
    /**
     * Holds a string on the dismiss and cart paths but the MarketDataProcessor on the splash path,
     * so its cast depends on the selector.
     */
    public final Object secondArg;

    public ProductLoadAndFilterFunction(int i, Object obj, String str, String str2) {
        this.switching_field = i;
        this.owner = obj;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final void onDismiss() {
        switch (this.switching_field) {
            case 0:
                ArFragment.onLoginAlertDismissed((ArFragment) this.owner, this.firstArg, (String) this.secondArg);
                return;
            default:
                ColourDetailFragment fragment = (ColourDetailFragment) this.owner;
                // The colour is added only when the session manager reports the device online for
                // the first string.
                if (fragment.sessionManager.checkOnline(fragment.requireActivity(), this.firstArg)) {
                    fragment.addColourToCurrentIdea();
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Only selector 1 fetches a cart. Every other value takes the splash path, including the 2
        // set by the three-argument constructor.
        switch (this.switching_field) {
            case 1:
                return ((ShoppingCartViewModel) this.owner).fetchCart(this.firstArg, (String) this.secondArg);
            default:
                SplashFragment fragment = (SplashFragment) this.owner;
                MarketDataProcessor processor = (MarketDataProcessor) this.secondArg;
                List list = (List) obj;
                long elapsedSeconds = (System.currentTimeMillis() - fragment.startTimeMillis) / 1000L;
                list.size();
                Observable result;
                if (processor.isDBLoaded()) {
                    // The incoming list is changed in place, so it must accept additions. Example:
                    // pending [a, b] and list [b, c] give [b, c, a]. An empty list takes all
                    // pending keys as they are, duplicates included.
                    if (fragment.pendingKeys != null) {
                        if (list.size() == 0) {
                            list.addAll(fragment.pendingKeys);
                        } else {
                            for (String key : fragment.pendingKeys) {
                                if (!list.contains(key)) {
                                    list.add(key);
                                }
                            }
                        }
                    }
                    // fetchTimeMillis is recorded just before the load is returned. Subscription
                    // then happens on RxJava's single shared thread.
                    if (list.size() > 0) {
                        fragment.fetchTimeMillis = System.currentTimeMillis();
                        result = processor.loadDatas(list, this.firstArg).subscribeOn(Schedulers.single());
                    } else {
                        // With the database loaded and no keys to fetch, TRUE is emitted after one
                        // second on the computation scheduler instead of loading.
                        Observable loaded = Observable.just(Boolean.TRUE);
                        TimeUnit unit = TimeUnit.SECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        if (unit == null) {
                            throw new NullPointerException("unit is null");
                        }
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        result = loaded.delay(1, unit, scheduler);
                    }
                } else {
                    // Without a loaded database, the load runs for whatever keys arrived, even
                    // none.
                    fragment.fetchTimeMillis = System.currentTimeMillis();
                    result = processor.loadDatas(list, this.firstArg).subscribeOn(Schedulers.single());
                }
                return result;
        }
    }

    public ProductLoadAndFilterFunction(SplashFragment fragment, MarketDataProcessor processor, String str) {
        this.switching_field = 2;
        this.owner = fragment;
        this.secondArg = processor;
        this.firstArg = str;
    }
}
