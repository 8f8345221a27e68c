package com.norsazo.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.measurement.internal.m;
import com.google.android.gms.measurement.internal.r2;
import com.google.android.gms.measurement.internal.t3;
import com.google.android.gms.measurement.internal.u2;
import com.google.android.gms.measurement.internal.z6;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Lock on a file shared between processes. The two fields are also used as plain value holders
 * by other callers.
 */
public final class CrossProcessLock implements r2 {

    /**
     * Opens the lock file and acquires a lock on it, blocking until it is granted.
     * <p/>
     * If any error occurs, this method logs it, releases what was already opened and returns null.
     */
    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            // The lock file lives in the app's files directory, so every process of the app
            // contends on the same file.
            channel = (new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw")).getChannel();
            // Blocks until no other process holds the lock; a second lock attempt within this
            // process throws OverlappingFileLockException.
            lock = channel.lock();

            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);

            // Releases in reverse order of acquisition so nothing opened here is left behind.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    public Object channel;


    public Object lock;

    public CrossProcessLock(Object channel, Object lock) {
        super();
        this.channel = channel;
        this.lock = lock;
    }

    /**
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
     * Releases the lock and closes its channel. Errors are logged and ignored.
     */
    public final void release2() {
        // If releasing the lock throws, the channel is left open.
        try {
            ((FileLock) lock).release();
            ((FileChannel) channel).close();
        } catch (IOException rde) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring",
                    rde);
        }
    }

    // type 3 starts with an empty table and list; any other type leaves both fields null
    public CrossProcessLock(int type) {
        // ClassifyColorsByDistance passes 0, so both fields start null and are then assigned the
        // result lists.
        if (type == 3) {
            this.channel = new Hashtable();
            this.lock = new Vector();
        }
    }

    public CrossProcessLock(z6 service, String name) {
        this.lock = service;
        this.channel = name;
    }
}
