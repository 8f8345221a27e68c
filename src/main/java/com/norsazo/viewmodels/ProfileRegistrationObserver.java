/*
 * Handles the outcome of a profile registration request from AccountManager. On success it stores
 * the brand list and profile data on the view model, gives the callback its own copy, and shows
 * any cached avatar in the profile fragment. It then starts a brands request whose subscription
 * joins the view model's disposables. On error it passes a status code to the callback, and
 * onCancel and onFinish do nothing.
 */
package com.norsazo.viewmodels;

import android.graphics.Bitmap;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.BitmapCache;
import com.norsazo.utils.BrandsObserver;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.facebook.FacebookSdk;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.adapter.rxjava2.HttpException;

public final class ProfileRegistrationObserver implements AccountManager.RegistrationCallback {
    public final ProfileRegistrationViewModel.ProfileRegistrationCallback callback;
    public final ProfileRegistrationViewModel.ProfileSectionListener brandListener;
    public final ProfileRegistrationViewModel.ProfileImageListener photoListener;
    /**
     * Receives akzoBrands and profileData in onSuccess, and supplies the repository and
     * disposables used for the brands request.
     */
    public final ProfileRegistrationViewModel viewModel;

    public ProfileRegistrationObserver(ProfileRegistrationViewModel viewModel, ProfileRegistrationViewModel.ProfileRegistrationCallback callback, ProfileRegistrationViewModel.ProfileImageListener photoListener, ProfileRegistrationViewModel.ProfileSectionListener brandListener) {
        this.viewModel = viewModel;

        this.callback = callback;
        this.photoListener = photoListener;
        this.brandListener = brandListener;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onSuccess(ProfileRegistrationData profileRegistrationData) {
        // A null anywhere along data, details, companyDetail and brandUsed leaves an empty list.
        // Otherwise the brands go into a new ArrayList owned by the view model.
        if(profileRegistrationData != null && profileRegistrationData.details != null && profileRegistrationData.details.companyDetail != null
            && profileRegistrationData.details.companyDetail.brandUsed != null)
            viewModel.akzoBrands = new ArrayList<>(profileRegistrationData.details.companyDetail.brandUsed);
        else
            viewModel.akzoBrands = new ArrayList<>();
        // The view model and the callback each receive the result of a separate copy call.
        viewModel.profileData = ProfileRegistrationData.copy(profileRegistrationData);

        callback.onSuccess(ProfileRegistrationData.copy(profileRegistrationData));

        // The avatar is looked up by the stored profile's user id. On a hit it is shown, the close
        // icon switches to the edit drawable, and the bitmap goes to showPhotoOptions; a miss
        // passes null instead.
        Bitmap bitmap = BitmapCache.getBitmap(FacebookSdk.getApplicationContext(), viewModel.profileData.userId);
        if (bitmap != null) {
            // Assumes photoListener is a UserProfileFragment.ProfileImageCallback, as
            // UserProfileFragment passes; other listener types would throw on this cast.
            UserProfileFragment.ProfileImageCallback imageCallback = (UserProfileFragment.ProfileImageCallback) photoListener;
            imageCallback.fragment.profileBinding.avatarImage.setImageBitmap(bitmap);
            imageCallback.fragment.profileBinding.closeIcon.setBackgroundResource(R.drawable.ic_edit_profile_image);
            imageCallback.fragment.showPhotoOptions(bitmap);
        } else {
            ((UserProfileFragment.ProfileImageCallback) photoListener).fragment.showPhotoOptions(null);
        }

        AccountManager repository = viewModel.repository;
        ProfileCallbackWrapper brandsCallback = new ProfileCallbackWrapper(brandListener);
        // Sends the country code, the access token and a fixed string. The response is delivered
        // on the main thread to BrandsObserver, which reports to brandListener.
        Single brandsRequest = repository.profileApi.getBrands(repository.countryCode, repository.getAccessToken(), "enlexp")
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single brandsSingle = brandsRequest.observeOn(mainThread);
        BrandsObserver brandsObserver = new BrandsObserver(brandsCallback);
        brandsSingle.subscribe(brandsObserver);
        // Adding the observer lets the view model's CompositeDisposable dispose the pending brands
        // request.
        viewModel.disposables.add(brandsObserver);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Every failure reaches the callback: an HTTP error with its status, a network failure
        // with status 0.
        int statusCode = 0;
        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }
        callback.onError(statusCode);
    }

    @Override
    public final void onFinish() {

    }
}
