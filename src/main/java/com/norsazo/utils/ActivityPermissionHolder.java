package com.norsazo.utils;

import android.app.Activity;

/**
 * Dialog tag that holds the calling activity and a flag
 */
public final class ActivityPermissionHolder implements ErrorDialogs.DialogTag {
    /**
     * Both fields are set once at construction and never change.
     */
    public final boolean granted;
    public final Activity activity;


    public ActivityPermissionHolder(Activity activity, boolean granted) {
        this.granted = granted;
        this.activity = activity;
    }


}
