/*
 * Receives integer indices from an Rx stream and hands each one, with the stored positions array,
 * to a DispatchRunnable in mode 0 that runs on the hosting activity's UI thread. The subscription
 * is put into the SplashFragment's disposables, so clearing that container ends the stream for
 * this observer.
 */
package com.norsazo.views.fragments;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ActivityIndexObserver implements Observer {
    public final SplashFragment fragment;
    public final Integer[] positions;

    public ActivityIndexObserver(SplashFragment fragment, Integer[] positions) {
        this.fragment = fragment;
        this.positions = positions;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable with the fragment ties this subscription's lifetime to the
        // fragment's own cleanup.
        fragment.disposables.add(d);
    }
    @Override
    public void onNext(Object arg) {
        // Each emitted item must be an Integer, or this cast throws.
        Integer randomImageIndex = (Integer) arg;
        // Needs an attached fragment, because the runnable is posted through the fragment's
        // activity.
        fragment.getActivity().runOnUiThread(
                new DispatchRunnable(this, positions, randomImageIndex, 0));
    }
    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
