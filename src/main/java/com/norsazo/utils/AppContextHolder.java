/*
 * Keeps a Context from its constructor; a static field can hold a shared instance.
 */
package com.norsazo.utils;

import android.content.Context;

public final class AppContextHolder {

    public Context context;
    public static AppContextHolder instance;

    public AppContextHolder(Context context) {
        this.context = context;
    }

}
