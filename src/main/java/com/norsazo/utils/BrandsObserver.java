/*
 * Receives a brand lookup result and pushes it into the profile screen. The success value is cast
 * to a BrandModel, its brand names are stored on the fragment reached through the wrapper's
 * callback, and the brand grid is rebuilt.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.profile.BrandModel;
import com.norsazo.viewmodels.ProfileCallbackWrapper;
import com.norsazo.views.fragments.userprofile.ProfileBrandListener;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import java.util.List;

public final class BrandsObserver extends DisposableSingleObserver<Object> {
    public final AccountManager.SessionListener viewModel;

    public BrandsObserver(ProfileCallbackWrapper viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public void onSuccess(Object obj) {
        final BrandModel brandModel = (BrandModel) obj;
        final List<String> brands = brandModel.getBrands();
        // The stored listener is cast back to ProfileCallbackWrapper and its callback to
        // ProfileBrandListener, so a listener of any other type fails here with a
        // ClassCastException.
        final UserProfileFragment fragment =
                ((ProfileBrandListener) ((ProfileCallbackWrapper) viewModel).callback).fragment;
        fragment.brandNames = brands;
        fragment.setupBrandGrid(false);
    }

    public void onError(Throwable th) {
        // A failed brand request leaves the profile unchanged
    }
}
