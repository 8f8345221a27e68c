/*
 * Drives the later stages of a project sync as a small state machine. Four one-element Boolean
 * arrays, shared with the code that built this step, mark which stage runs next. Each
 * loadCustomClasses call clears one flag, sets the next and starts that stage with this object as
 * the callback. The stages run in order: pending spaces, pending products, one CustomClassSyncStep
 * per custom class, then a final fetch of stored custom classes whose result goes to the listener.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class SyncChainStep implements ProjectRepository.Callback {
    public final Activity activity;
    public final ProjectRepository manager;
    public final ProjectRepository.Callback listener;
    public final List pendingCollections;
    public final Boolean[] productsDone;
    public final Boolean[] colorsDone;
    public final Boolean[] customDone;
    public final Boolean[] spacesDone;
    public final CompositeDisposable disposables;
    public final List pendingProducts;
    public final List pendingSpaces;
    public final List customClasses;

    public SyncChainStep(ProjectRepository manager, ProjectRepository.Callback callback, Boolean[] productsFlag,
                         Boolean[] colorsFlag, ArrayList pendingSpaces, Activity activity,
                         CompositeDisposable compositeDisposable, Boolean[] customClassFlag,
                         ArrayList pendingProducts, Boolean[] spacesFlag,
                         ArrayList pendingCollections, List customClasses) {
        this.manager = manager;
        this.listener = callback;
        // The flag arrays are stored crosswise: spacesDone gets productsFlag, productsDone gets
        // colorsFlag, colorsDone gets customClassFlag and customDone gets spacesFlag.
        this.spacesDone = productsFlag;
        this.productsDone = colorsFlag;
        this.pendingSpaces = pendingSpaces;
        this.activity = activity;
        this.disposables = compositeDisposable;
        this.colorsDone = customClassFlag;
        this.pendingProducts = pendingProducts;
        this.customDone = spacesFlag;
        this.pendingCollections = pendingCollections;
        this.customClasses = customClasses;
    }

    @Override
    public void onStarted() {
        this.manager.hideProgress();
        this.listener.onStarted();
    }

    @Override
    public void syncProducts() {
        this.listener.syncProducts();
    }

    @Override
    public void syncColors() {
        this.listener.syncColors();
    }

    @Override
    public void loadCustomClasses() {
        // Checked in this order so that only the first set flag acts; each branch returns after
        // starting its stage.
        if (spacesDone[0]) {
            spacesDone[0] = false;
            productsDone[0] = true;
            if (!pendingSpaces.isEmpty()) {
                ProjectRepository.syncSpaces(this.activity, this, this.manager,
                                             this.disposables, pendingSpaces, true);
            } else {
                // With no pending spaces, the recursive call falls straight into the products
                // stage, because productsDone was just set.
                loadCustomClasses();
            }
            return;
        }

        if (productsDone[0]) {
            productsDone[0] = false;
            colorsDone[0] = true;
            if (pendingProducts.isEmpty()) {
                loadCustomClasses();
                return;
            }
            // This step is passed as the callback, so the product sync reports into the same state
            // machine.
            ProjectRepository.syncPendingProducts(manager, false, pendingProducts, disposables, this);
            return;
        }

        if (colorsDone[0]) {
            colorsDone[0] = false;
            customDone[0] = true;
            // An empty collection list or an empty class list skips the per-class stage and
            // recurses into the final fetch.
            if (pendingCollections.isEmpty() || customClasses.isEmpty()) {
                loadCustomClasses();
                return;
            }

            // Custom class sync step
            final ProjectRepository repo = this.manager;
            final Activity act = this.activity;
            final List collections = this.pendingCollections;
            final List classes = this.customClasses;
            final CompositeDisposable compositeDisposable = this.disposables;

            // Sized from the classes, one step per class: the load runs when the counter
            // reaches zero, at the last class's finish.
            final int[] remaining = new int[] { classes.size() - 1 };

            // Each step shares the counter and has this object as its listener, so the last step's
            // load report re-enters loadCustomClasses with customDone set.
            for (Object item : classes) {
                final MyIdeaCustomClass customClass = (MyIdeaCustomClass) item;
                final CustomClassSyncStep step = new CustomClassSyncStep(
                    repo, this, remaining, act, compositeDisposable, collections, customClass
                );
                repo.startCustomClassSyncStep(collections, customClass, compositeDisposable, step);
            }
            return;
        }

        // With every flag false, a call falls through and does nothing.
        if (customDone[0]) {
            customDone[0] = false;
            // Final fetch
            final Disposable disposable = this.manager.fetchCustomClasses(
                    new ProjectRepository.CustomClassCallback() {
                        @Override
                        public void onError() {
                            manager.hideProgress();
                            listener.onStarted();
                        }

                        @Override
                        public void onLoaded(List<MyIdeaCustomClass> customClasses) {
                            manager.hideProgress();
                            onCustomClassesLoaded(customClasses);
                        }
                    });
            disposables.add(disposable);
        }
    }

    @Override
    public void onFailed() {
        this.listener.onFailed();
    }

    @Override
    public void onFinished() {
        this.manager.hideProgress();
        this.listener.onFinished();
    }

    @Override
    public void onCustomClassesLoaded(List<MyIdeaCustomClass> customClasses) {
        this.listener.onCustomClassesLoaded(customClasses);
    }
}
