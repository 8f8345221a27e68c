// Parked, not built: first-commit lines cut from src/main/java/app/consent/ConsentLogHelper.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import android.content.ContentResolver;

// first commit, lines 7-9
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;

// first commit, lines 14-23
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.l4;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.y0;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.j4;
import com.google.android.gms.measurement.internal.o6;
import com.google.android.gms.measurement.internal.t3;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// first commit, lines 27-27
import java.io.File;

// first commit, lines 30-30
import java.util.HashMap;

// first commit, lines 41-41
import app.preferences.ProfileStore;

// first commit, lines 106-109
    }

    public ConsentLogHelper(o6 service) {
        store = service;

// first commit, lines 302-316
        }
    }

    /**
     * Creates the marker file named by {@code context} in the directory held by {@code store}.
     */
    public final void createMarker() {
        try {
            com.google.firebase.crashlytics.internal.persistence.d_2 fileStore = (com.google.firebase.crashlytics.internal.persistence.d_2) store;
            String markerName = (String) context;
            // createNewFile leaves an existing file as it is. An I/O failure is logged, not
            // thrown.
            new File(fileStore.b, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) context, e);

// first commit, lines 364-377
    @Override
    public final void interceptEvent(String origin, String name, Bundle bundle, long tsUtcMillis) {
        try {
            ((y0) context).zze(origin, name, bundle, tsUtcMillis);
        } catch (RemoteException e) {
            // A remote failure is logged only when the measurement service is available; otherwise
            // it is dropped.
            t3 measurementService = ((AppMeasurementDynamiteService) store).a;
            if (measurementService != null) {
                measurementService.c().i.b("Event interceptor threw exception", e);
            }
        }
    }


// first commit, lines 382-458
    }

    /**
     * Looks up the value for the key held in {@code store} through the content provider at {@code l4.a},
     * caching the result in {@code l4.e}.
     */
    public final Object queryCachedValue() {
        u4 loader = (u4) context;
        String key = (String) store;
        ContentResolver contentResolver = loader.a.getContentResolver();
        String result;
        Object cacheVersion;
        // All cache state is guarded by the l4 class lock, and the provider query below runs
        // outside it so a slow lookup does not block other readers.
        synchronized (l4.class) {
            result = null;
            // The first call creates the map and registers one content observer for the whole
            // class. Later calls only clear the caches when the flag in l4.d has been set, and
            // getAndSet resets that flag in the same step.
            if (l4.e == null) {
                l4.d.set(false);
                l4.e = new HashMap<>();
                l4.j = new Object();
                contentResolver.registerContentObserver(l4.a, true, new k4());
            } else if (l4.d.getAndSet(false)) {
                l4.e.clear();
                l4.f.clear();
                l4.g.clear();
                l4.h.clear();
                l4.i.clear();
                l4.j = new Object();
            }
            // The token taken here is compared again after the query; if the cache was cleared
            // meanwhile, l4.j is a new object and the stale result is not stored.
            cacheVersion = l4.j;
            // A key cached with a null value still counts as present, so a key that had no row is
            // not queried again until the cache is reset.
            if (l4.e.containsKey(key)) {
                String cached = (String) l4.e.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
        }
        Cursor cursor = contentResolver.query(l4.a, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                // An empty cursor caches null for the key, so the miss is remembered.
                if (!cursor.moveToFirst()) {
                    synchronized (l4.class) {
                        if (cacheVersion == l4.j) {
                            l4.e.put(key, null);
                        }
                    }
                } else {
                    String value = cursor.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    synchronized (l4.class) {
                        // Only cache when the cache was not reset meanwhile
                        if (cacheVersion == l4.j) {
                            l4.e.put(key, value);
                        }
                    }
                    if (value != null) {
                        result = value;
                    }
                }
            } finally {
                // The cursor is closed on every path, including when getString or the cache update
                // throws.
                cursor.close();
            }
        }
        return result;

// first commit, lines 496-499

    @Override
    public final void onComplete(Task task) {
        ((com.google.android.gms.common.api.internal.p) store).b.remove((com.google.android.gms.tasks.k) context);

// first commit, lines 501-501
}
