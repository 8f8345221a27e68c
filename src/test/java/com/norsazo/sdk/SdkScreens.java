package com.norsazo.sdk;

import androidx.test.core.app.ApplicationProvider;

import com.dorderia.Dorderia;
import com.facebook.FacebookSdk;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;

import app.consent.ConsentLogHelper;

import core.SdkManager;

import java.lang.reflect.Field;

/** Starts the app as AppStart does, after dropping the SDKs' own singletons, which outlive a test's app. */
final class SdkScreens {

    private SdkScreens() {
    }

    static MainActivity launch() {
        try {
            // The Facebook SDK hands its first context to the app's managers (DorderiaManager).
            Field facebookContext = FacebookSdk.class.getDeclaredField("applicationContext");
            // The field is private and static, and is set before launch so the managers get this
            // test's application and not an earlier one.
            facebookContext.setAccessible(true);
            facebookContext.set(null, ApplicationProvider.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Cleared so the next launch builds these singletons against the current test's app.
        Dorderia.instance = null;
        SdkManager.instance = null;
        ConsentLogHelper.instance = null;
        return AppStart.launch();
    }
}
