/*
 * Runnable that holds MainActivity. run reads the activity and calls getClass on it, which throws
 * NullPointerException for a null reference, and changes no state. The mode constructor argument
 * is not stored.
 */
package com.norsazo.views.activities;

public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int mode) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
        mainActivity.getClass();
    }
}
