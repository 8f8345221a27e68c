/*
 * Listens to the store event bus's loading stream and uses its first value to start a timer on the
 * fragment. That first value sets the fragment's started flag and builds an Observable that ticks
 * once a second, twenty times. Each tick runs a consumer on the main thread, and an action runs
 * when the ticks are complete. The resulting LambdaObserver is stored in the fragment's disposable
 * field, so the fragment can dispose it in onDestroy. Later values on the bus do nothing, and
 * errors and completion from the bus are ignored.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.datamigrators.ActionRunnable;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class StoreFinderObserver implements Observer {
    public final StoreFinderFragment fragment;

    public StoreFinderObserver(StoreFinderFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Any value that is not a Boolean throws a ClassCastException here. The value is not used
        // after the cast.
        Boolean value = (Boolean) o;
        StoreFinderFragment storeFinderFragment = this.fragment;
        // The flag is on the fragment, not on this observer, so the first emission is the only one
        // that starts a timer.
        if (!storeFinderFragment.started) {
            storeFinderFragment.started = true;
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Ticks once per second, at most 20 times, delivered on the main thread
            io.reactivex.Observable ticks = io.reactivex.Observable.interval(Math.max(0L,
                    1L), Math.max(0L, 1L), unit, scheduler).take(20L).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Runs on the main thread once per tick, which gives 20 calls about one second apart.
            FragmentResultConsumer tickConsumer = new FragmentResultConsumer(storeFinderFragment, 18);
            io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.Observable withTicks = ticks.doOnNext(
                    tickConsumer).doOnError(emptyConsumer).doOnComplete(emptyAction);
            // Runs after the twentieth tick, roughly 20 seconds after the subscription.
            ActionRunnable completeAction = new ActionRunnable(storeFinderFragment, 3);
            // The no-argument subscribe() returns a LambdaObserver, which the fragment disposes in
            // onDestroy to stop pending ticks.
            storeFinderFragment.disposable = (io.reactivex.internal.observers.LambdaObserver) withTicks.doOnNext(
                    emptyConsumer).doOnError(emptyConsumer).doOnComplete(completeAction).subscribe();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
