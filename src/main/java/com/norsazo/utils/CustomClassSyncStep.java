/*
 * Tracks one custom class during the custom-class stage of a project sync and relays its callbacks
 * to a parent listener. Every step in one batch shares the same one-element counter, so only the
 * last report of a load or failure passes loadCustomClasses on and starts a fetch of the stored
 * custom classes. The other callbacks hide progress and forward. The two sync methods restart the
 * per-class colour or product sync with this step as the callback.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class CustomClassSyncStep implements ProjectRepository.Callback {
    public final ProjectRepository manager;
    public final ProjectRepository.Callback listener;
    /**
     * Shared with the sibling steps of the batch; holds how many further load reports are ignored
     * before one acts.
     */
    public final int[] remaining;
    public final CompositeDisposable disposables;
    public final List spaces;
    public final MyIdeaCustomClass customClass;

    public CustomClassSyncStep(ProjectRepository manager, ProjectRepository.Callback callback, int[] pending,
                               Activity activity, CompositeDisposable compositeDisposable,
                               List pendingSpaces, MyIdeaCustomClass myIdeaCustomClass) {
        this.manager = manager;
        this.listener = callback;
        this.remaining = pending;
        this.disposables = compositeDisposable;
        this.spaces = pendingSpaces;
        this.customClass = myIdeaCustomClass;
    }

    @Override
    public void syncColors() {
        ProjectRepository.startCustomClassColorSync(manager, spaces, customClass, disposables, this);
    }

    @Override
    public void syncProducts() {
        ProjectRepository.startCustomClassSync(manager, spaces, customClass, disposables, this);
    }

    @Override
    public void onStarted() {
        this.manager.hideProgress();
        listener.onStarted();
    }

    @Override
    public void onCustomClassesLoaded(List<MyIdeaCustomClass> customClasses) {
        this.manager.hideProgress();
        this.listener.onCustomClassesLoaded(customClasses);
    }

    @Override
    public void loadCustomClasses() {
        // With three classes the counter starts at 2. The first two reports only take it to 1 and
        // then 0, and the third finds 0, notifies the listener and fetches.
        if (this.remaining[0] == 0) {
            this.listener.loadCustomClasses();
            final Disposable disposable = this.manager
                .fetchCustomClasses(new ProjectRepository.CustomClassCallback() {
                    @Override
                    public void onError() {
                        listener.onStarted();
                    }

                    @Override
                    public void onLoaded(List<MyIdeaCustomClass> customClasses) {
                        onCustomClassesLoaded(customClasses);
                    }
                });
            this.disposables.add(disposable);
        }
        // Decrements even after firing, so any later report sees a negative value and does
        // nothing.
        remaining[0]--;
    }

    @Override
    public void onFailed() {
        // A failure counts toward the shared counter exactly like a completed load.
        loadCustomClasses();
    }

    @Override
    public void onFinished() {
        this.manager.hideProgress();
        this.listener.onFinished();
    }
}
