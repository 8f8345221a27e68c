package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * What a completed sign-in changes on the device.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    /**
     * A signed-in user no longer gets the first-launch sign-in tooltip.
     */
    public static void onSignedIn(Context context) {
        // The file name and key must match the ones read when the tooltip is shown.
        new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("is_login_first_time", false);
    }
}
