/*
 * Receives the outcome of OneTrust SDK start-up and in both cases moves the splash on through
 * showMainScreen, so a failed start does not hold the app on the splash. Only success records
 * onetrustSDKInitialized as true, and only while the fragment still has an activity.
 */
package com.norsazo.views.fragments;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public final class SdkInitCallback implements OTCallback {

    public final SplashFragment fragment;

    public SdkInitCallback(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(OTResponse otResponse) {
        if (fragment.getActivity() != null) {
            new SharedPreferenceManager(fragment.getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("onetrustSDKInitialized", true);
        }
        fragment.showMainScreen();
    }

    @Override
    public final void onFailure(OTResponse otResponse) {
        fragment.showMainScreen();
    }
}
