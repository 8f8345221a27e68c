package com.norsazo.utils;

import android.content.Context;
import android.util.Log;


import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Lock on a file shared between processes. The two fields are also used as plain value holders
 * by other callers (the colour matcher's exact and close matches).
 */
public final class CrossProcessLock {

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
}
