// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/CrossProcessLock.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-6
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

// first commit, lines 9-13
import com.google.android.gms.measurement.internal.m;
import com.google.android.gms.measurement.internal.r2;
import com.google.android.gms.measurement.internal.t3;
import com.google.android.gms.measurement.internal.u2;
import com.google.android.gms.measurement.internal.z6;

// first commit, lines 21-21
import java.util.ArrayList;

// first commit, lines 23-23
import java.util.Map;

// first commit, lines 28-28
 * by other callers.

// first commit, lines 84-203
     * Upload-response callback; in this role the lock field holds the service and the channel
     * field holds the name, as set by the two-argument constructor.
     */
    @Override
    public final void a(String name, int status, Throwable error, byte[] response, Map headers) {
        z6 service = (z6) this.lock;
        service.a().f();
        service.e();
        try {
            // A null body is treated as empty so the size can be logged below.
            if (response == null) {
                response = new byte[0];
            }
            ArrayList rowIds = service.x;
            com.google.android.gms.common.internal.n.i(rowIds);
            // The pending row ids are taken and cleared up front so a later response cannot reuse
            // them.
            service.x = null;
            boolean goodResponse = false;
            // Only HTTP 200 and 204 count as success; any other status, or a non-null error, takes
            // the retry path.
            switch (status) {
                case 200:
                case 204:
                    goodResponse = true;
            }

            if (goodResponse && error == null) {
                try {
                    service.i.g.b(System.currentTimeMillis());
                    service.i.h.b(0L);
                    service.A();
                    service.c().n_2.c(status, "Successful upload. Got network response. code, size", response.length);
                    m store = service.c;
                    z6.F(store);
                    // All queue deletions run in one transaction; commit happens only after every
                    // row was handled, and the finally always ends it.
                    store.L();
                    try {
                        for (Long rowId : (ArrayList<Long>) rowIds) {
                            try {
                                m queueStore = service.c;
                                z6.F(queueStore);
                                long longValue = rowId;
                                queueStore.f();
                                queueStore.g();
                                SQLiteDatabase database = queueStore.y();
                                String[] whereArgs = {String.valueOf(longValue)};
                                try {
                                    // Each uploaded row must delete exactly one row; any other
                                    // count is treated as a database error.
                                    if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    ((t3) queueStore.a_5).c().f.b("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // rows listed in service.y may fail to delete without aborting the upload
                                ArrayList skippedRowIds = service.y;
                                // A failed delete is tolerated only for row ids listed in the
                                // skipped list; any other failure rolls back and disables uploads
                                // below.
                                if (skippedRowIds == null || !skippedRowIds.contains(rowId)) {
                                    throw e;
                                }
                            }
                        }

                        store = service.c;
                        z6.F(store);
                        store.k();
                    } finally {
                        store = service.c;
                        z6.F(store);
                        store.M();
                    }

                    service.y = null;
                    u2 network = service.b;
                    z6.F(network);
                    if ((network.j()) && (service.C())) {
                        service.r();
                    } else {
                        service.z = -1L;
                        service.A();
                    }

                    service.o = 0L;
                    return;
                } catch (SQLiteException e) {
                    service.c().f.b("Database error while trying to delete uploaded bundles", e);
                    // Records the time uploads were disabled after a database error.
                    service.o = SystemClock.elapsedRealtime();
                    service.c().n_2.b("Disable upload, time", service.o);
                    return;
                }
            }

            service.c().n_2.c(status, "Network upload failed. Will retry later. code, error", error);
            service.i.h.b(System.currentTimeMillis());
            // 503 and 429 also stamp a separate timestamp alongside the general failure time.
            if ((status == 503) || (status == 429)) {
                service.i.f.b(System.currentTimeMillis());
            }

            m store = service.c;
            z6.F(store);
            store.N(rowIds);
            service.A();
        } finally {
            // Always clears the in-progress flag, whatever path was taken.
            service.t = false;
            service.y();
        }

    }

    /**

// first commit, lines 226-229

    public CrossProcessLock(z6 service, String name) {
        this.lock = service;
        this.channel = name;

// first commit, lines 231-231
}
