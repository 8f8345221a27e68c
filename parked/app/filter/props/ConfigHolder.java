// Parked, not built: first-commit lines cut from src/main/java/app/filter/props/ConfigHolder.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 2-4

import android.os.Bundle;
import android.os.RemoteException;

// first commit, lines 8-9
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;

// first commit, lines 26-26
        com.google.firebase.crashlytics.internal.analytics.a_2, Writer {

// first commit, lines 51-55
    public final void onCanceled() {
        com.google.android.gms.common.internal.j client = ((com.google.android.gms.common.internal.j) target);
        try {
            client.cancel();
        } catch (RemoteException e) {}

// first commit, lines 58-61
    public final void c(Bundle bundle, String str) {
        ((AnalyticsConnector) target).logEvent("clx", "_ae", bundle);
    }
    @Override
