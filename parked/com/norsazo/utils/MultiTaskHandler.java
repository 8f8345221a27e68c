// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/MultiTaskHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-7
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

// first commit, lines 22-30
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

// first commit, lines 37-37
import java.util.Collections;

// first commit, lines 39-40
import java.util.Map;
import java.util.Set;

// first commit, lines 99-100
    // type 2: event store cleanup
    // other: client metrics built from a cursor

// first commit, lines 110-214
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

// first commit, lines 258-258
                                        okio.t sink = androidx.viewpager2.a_2.c(androidx.viewpager2.a_2.n(new File(androidx.activity.k.d(packageName)

// first commit, lines 276-277
                    downloadStatusAlt = new io.reactivex.internal.operators.observable.f_2<>(updateTask, consumer,
                            io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);

// first commit, lines 283-284

}
