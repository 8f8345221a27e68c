package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.consent.ConfigurationStore;

import com.norsazo.ar.views.fragments.ArActionConsumer;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.persistance.repository.RepositoryFunction;
import com.norsazo.views.fragments.SplashFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * MultiTaskHandler: Helper class to perform different tasks
 */
public final class MultiTaskHandler implements ActivityResultCallback, Function, SQLiteEventStore.Function {

    public final int type;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    @Override
    public void onActivityResult(Object object) {
        ImageCaptureHelper imageCaptureHelper = (ImageCaptureHelper) receiver;
        Activity activity = (Activity) argument;
        ImageCaptureHelper.ImageCaptureListener listener = (ImageCaptureHelper.ImageCaptureListener) extra;
        ActivityResult result = (ActivityResult) object;
        // -1 is Activity.RESULT_OK; cancelled or failed captures are ignored and the listener is
        // not called.
        if (result.a_5 == -1) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageCaptureHelper.photoUri);
                // A second stream is opened because the bitmap read has already consumed the first
                // one for the EXIF data.
                InputStream inputStream = activity.getContentResolver().openInputStream(imageCaptureHelper.photoUri);
                // Rotate the captured image according to its EXIF orientation
                ExifInterface exif = new ExifInterface(inputStream);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three pure rotations are handled; flipped and normal orientations leave
                // the bitmap as decoded.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = androidx.activity.j.p(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = androidx.activity.j.p(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = androidx.activity.j.p(bitmap, 270);
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }
                ((androidx.core.view.inputmethod.c_2) listener).i(bitmap);
            } catch (IOException e) {
                // An IOException drops the image silently and the listener is not called.
                e.getLocalizedMessage();
            }
        }
    }

    // type 0: camera result callback
    // type 1: SplashFragment default asset copy and update check
    // type 2: event store cleanup
    // other: client metrics built from a cursor
    public MultiTaskHandler(Object receiver, Object argument, Object extra, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public Object apply(Object input) {
        // The same type value picks the branch in both callbacks; it must match what the receiver,
        // argument and extra fields hold.
        switch (type) {
            default: {
                SQLiteEventStore eventStore = (SQLiteEventStore) this.receiver;
                Map metricsBySource = (Map) this.argument;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) this.extra;
                Cursor cursor = (Cursor) input;
                LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
                // Each row holds log source, drop reason code and dropped count, in columns 0, 1
                // and 2.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason;
                    // Codes 1 to 6 map to the named reasons in order; 0 and anything above 6
                    // become REASON_UNKNOWN, and only codes above 6 are logged.
                    if (reasonCode != 0) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        if (reasonCode != 1) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            if (reasonCode != 2) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                                if (reasonCode != 3) {
                                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                                    if (reasonCode != 4) {
                                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                        if (reasonCode != 5) {
                                            reason = LogEventDropped.Reason.SERVER_ERROR;
                                            if (reasonCode != 6) {
                                                Logging.a(reasonCode,
                                                        "SQLiteEventStore",
                                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                                reason = unknownReason;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        reason = unknownReason;
                    }
                    long eventsDropped = cursor.getLong(2);
                    // Rows for the same source are grouped into one list, so repeated sources add
                    // entries rather than replace them.
                    if (!metricsBySource.containsKey(logSource)) {
                        metricsBySource.put(logSource, new ArrayList<>());
                    }
                    ((List) metricsBySource.get(logSource)).add(new LogEventDropped(eventsDropped, reason));
                }
                // One LogSourceMetrics per source is added to the builder after the cursor has
                // been read.
                for (Map.Entry entry : (Set<Map.Entry>) metricsBySource.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    LogSourceMetrics logSourceMetrics = new LogSourceMetrics(key, Collections.unmodifiableList(value));
                    builder.b.add(logSourceMetrics);
                }
                long currentTime = eventStore.b.a();
                SQLiteDatabase database = eventStore.r();
                // The time window read runs in its own transaction, which ends even if the query
                // throws.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    timeWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]),
                            new com.google.android.datatransport.runtime.scheduling.persistence.m(currentTime));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.a = timeWindow;
                long pageCount = eventStore.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size in bytes is page size times page count; 4096-byte pages and 10
                // pages give 40960.
                long dbSize = eventStore.r().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxSize = EventStoreConfig.DEFAULT.b;
                StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxSize);
                builder.c = new GlobalMetrics(storageMetrics);
                builder.d = eventStore.e.get();
                // The builder's window, source list, global metrics and the last field are copied
                // into the result; the list is wrapped unmodifiable.
                return new ClientMetrics(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
            }

            case 2: {
                SQLiteEventStore eventStore = (SQLiteEventStore) this.receiver;
                String updateSql = (String) this.argument;
                String querySql = (String) this.extra;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The update runs before the query so the query sees its changes.
                SQLiteStatement updateStatement = db.compileStatement(updateSql);
                updateStatement.execute();
                Cursor cursor = db.rawQuery(querySql, null);
                SQLiteEventStore.tryWithCursor(cursor, new com.adyen.checkout.bacs.h_2(eventStore, 9));
                // Events with 16 or more attempts are removed last, after the query result is
                // handled.
                SQLiteStatement deleteStatement = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
                deleteStatement.execute();
                return null;
            }

            case 1: {
                SplashFragment fragment = (SplashFragment) this.receiver;
                Context context = (Context) this.argument;
                MarketDataProcessor marketDataProcessor = (MarketDataProcessor) this.extra;
                // Unboxing throws if the input is null.
                Boolean os = (Boolean) input;
                "14.8.13".equals(ConfigurationStore.getString(context, "norsazo_preferences", Context.MODE_PRIVATE, "prevBuildVersionName", "14.5.1"));
                StoreEventBus.getInstance().post(2);
                Observable downloadStatusAlt;
                // When the flag is set and the stored build version equals "14.8.13", the sync is
                // skipped and an empty list is emitted.
                if (os && "14.8.13".equals(ConfigurationStore.getString(context, "norsazo_preferences", Context.MODE_PRIVATE, "prevBuildVersionName", "14.5.1"))) {
                    downloadStatusAlt = Observable.c(new ArrayList<String>());
                } else {
                    // The sync start time is recorded before the timestamp check so it covers the
                    // asset copy as well.
                    fragment.syncStartTime = System.currentTimeMillis();
                    // Assignment inside the condition: the fragment keeps the result, and default
                    // assets are copied only when it is true.
                    if (fragment.timeStampChanged = marketDataProcessor.isTimeStampChanged()) {
                        long startTime = System.currentTimeMillis();
                        // Copy the bundled default assets into the app's storage
                        try {
                            if (fragment.getActivity() != null) {
                                // Files come from the "default" assets folder; a missing activity
                                // or empty folder skips the copy.
                                String[] fileNames = fragment.getActivity().getAssets().list("default");
                                if (fileNames != null && fileNames.length > 0) {
                                    List<String> defaultFiles = fragment.defaultFiles;
                                    if (defaultFiles != null) {
                                        defaultFiles.clear();
                                    }
                                    // Arrays.asList gives a fixed-size list, so later clear calls
                                    // on it will throw.
                                    fragment.defaultFiles = Arrays.asList(fileNames);
                                    String packageName = fragment.getActivity().getApplicationContext().getPackageName();
                                    for (String fileName : fileNames) {
                                        File directory = new File(androidx.activity.k.d(packageName));
                                        if (!directory.exists()) {
                                            // mkdir creates only the last directory level; it runs
                                            // for every file but does nothing once the directory
                                            // exists.
                                            directory.mkdir();
                                        }
                                        okio.t sink = androidx.viewpager2.a_2.c(androidx.viewpager2.a_2.n(new File(androidx.activity.k.d(packageName)
                                                + fileName)));
                                        sink.d0(androidx.viewpager2.a_2.q(fragment.getActivity().getAssets()
                                                .open("default/" + fileName)));
                                        sink.close();
                                    }
                                }
                            }
                        } catch (IOException e) {
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        long elapsedSeconds = (startTime - System.currentTimeMillis()) / 1000L;
                    }
                    // The update check runs whether or not the assets were copied.
                    Observable updateTask = marketDataProcessor.getCheckUpdateTask(marketDataProcessor.getTimeStamp(), fragment)
                            .b(new RepositoryFunction(1, context, marketDataProcessor));
                    ArActionConsumer consumer = new ArActionConsumer(8);
                    downloadStatusAlt = new io.reactivex.internal.operators.observable.f_2<>(updateTask, consumer,
                            io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
                }
                return downloadStatusAlt;
            }
        }
    }

}
