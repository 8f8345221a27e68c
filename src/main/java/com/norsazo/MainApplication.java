/*
 * Sets up process-wide state at launch: it stores the instance in a static field, creates the
 * preferences manager, wraps the current default uncaught exception handler in a
 * BroadcastExceptionFilter and installs the global RxJava error handler.
 */
package com.norsazo;

import android.app.Application;
import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BroadcastExceptionFilter;

import io.reactivex.plugins.RxJavaPlugins;

public class MainApplication extends Application {

    public static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Preferences are set up before anything else runs so later code can read the
        // "norsazo_configurations" store.
        new SharedPreferenceManager(this, "norsazo_configurations",
                Context.MODE_PRIVATE);
        // The old handler is read before it is replaced, since after the setter runs it can no
        // longer be obtained from Thread.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new BroadcastExceptionFilter(defaultHandler));
        // Type 0 selects the global branch of RxErrorConsumer, which drops I/O and interrupt
        // errors and forwards some runtime exceptions to the thread's handler.
        RxJavaPlugins.setErrorHandler(new RxErrorConsumer(0));
        int data = AppUtils.ZERO;
    }

}
