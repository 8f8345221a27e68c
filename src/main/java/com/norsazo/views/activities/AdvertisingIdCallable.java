/*
 * Produces a OneTrust cache builder whose data subject identifier is fixed before the builder is
 * returned, so the caller gets a ready builder from call().
 * AdvertisingIdClient.getAdvertisingIdInfo blocks and Google Play services does not allow it on
 * the main thread, so the Callable form lets a caller run the lookup on a background scheduler.
 */
package com.norsazo.views.activities;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.onetrust.otpublishers.headless.Public.DataModel.OTCache;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdvertisingIdCallable implements Callable {
    public final MainActivity activity;

    public AdvertisingIdCallable(MainActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MainActivity mainActivity = this.activity;
        io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
        mainActivity.getClass();
        OTCache.OTCacheBuilder builder = OTCache.OTCacheBuilder.newInstance();
        Context applicationContext = mainActivity.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE. Each call reopens the same preference file, so a
        // fallback UUID stays the same across runs until the app data is cleared.
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(applicationContext, "norsazo_preferences", 0);
        String identifier = null;
        // Uses the advertising id, or a stored random UUID when it is unavailable
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);
            String id = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
            if (advertisingIdInfo == null) {
                // A UUID is generated and stored only when none exists yet, then read back, so a
                // second call returns the stored value and does not create a new one.
                if (sharedPreferenceManager.getString("onetrustUUID", null) == null) {
                    sharedPreferenceManager.setString("onetrustUUID", UUID.randomUUID().toString());
                }
                id = sharedPreferenceManager.getString("onetrustUUID", null);
            }
            identifier = id;
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            if (sharedPreferenceManager.getString("onetrustUUID", null) == null) {
                sharedPreferenceManager.setString("onetrustUUID", UUID.randomUUID().toString());
            }
            identifier = sharedPreferenceManager.getString("onetrustUUID", null);
        }
        // When Play services returns an info object, its id is used as is, even if getId() yields
        // null. The UUID fallback applies only when the info object is null or one of the caught
        // exceptions occurs.
        return builder.setDataSubjectIdentifier(identifier);
    }
}
