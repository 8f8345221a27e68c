/*
 * Receives the end of the splash data-load stream and hands it to
 * SplashFragment.onDataLoadComplete. Emitted values are ignored. Completion always moves the
 * splash on, but an error does so only when it is not a DataLoadException; a DataLoadException
 * leaves the splash showing.
 */
package com.norsazo.views.fragments;

import com.norsazo.entity.dataloadexception.DataLoadException;

public final class DataLoadObserver extends io.reactivex.observers.DisposableObserver<Boolean> {

    public final SplashFragment fragment;

    public DataLoadObserver(SplashFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Boolean bool) {}

    @Override
    public final void onError(Throwable t) {
        if (!(t instanceof DataLoadException)) {
            fragment.onDataLoadComplete();
        }
    }

    @Override
    public final void onComplete() {
        long elapsedTimeMillis = System.currentTimeMillis() - fragment.startTimeMillis;
        long timestampSeconds = elapsedTimeMillis / 1000;
        fragment.onDataLoadComplete();
    }
}
