/*
 * Listens for back-stack changes of MainActivity's fragment manager. On each change it looks up
 * the fragment currently attached to the main frame container.
 */
package com.norsazo.views.activities;

import androidx.fragment.app.FragmentManager;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public BackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        MainActivity mainActivity = this.activity;
        io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
        // The lookup uses the container view's id, so it finds whichever fragment was most
        // recently added to or replaced into that container.
        mainActivity.getSupportFragmentManager().findFragmentById(mainActivity.binding.frameContainer.getId());
    }
}
