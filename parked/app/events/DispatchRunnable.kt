// Parked, not built: first-commit lines cut from src/main/java/app/events/DispatchRunnable.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-8
import com.facebook.appevents.cloudbridge.f_2
import com.facebook.appevents.i_2
import com.facebook.appevents.k
import com.facebook.appevents.m
import com.facebook.appevents.p

// first commit, lines 12-12
import java.util.concurrent.TimeUnit

// first commit, lines 23-72
            1 -> {
                val accessTokenAppId = arg1 as com.facebook.appevents.a_2
                val appEvent = arg2 as com.facebook.appevents.d_2
                // The whole block is skipped while the crash shield reports the class as disabled,
                // so the event is then dropped.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(i_2::class.java)) {
                    try {
                        val collection = i_2.c
                        // Adding the event holds the collection lock; the flush decision after it
                        // runs outside the lock.
                        synchronized(collection) {
                            val state = collection.i(accessTokenAppId)
                            // With no state for this app id the event is not stored, but the flush
                            // check below still runs.
                            if (state != null) {
                                state.a(appEvent)
                            }
                        }
                        // Flush once the threshold is passed, otherwise schedule a delayed flush.
                        if (m.a_2.c() != k.b_2.EXPLICIT_ONLY && i_2.c.g() > i_2.b) {
                            i_2.d(p.EVENT_THRESHOLD)
                        } else if (i_2.e_3 == null) {
                            // Reached under EXPLICIT_ONLY too; only one delayed flush is pending
                            // at a time, so later events reuse the scheduled one.
                            i_2.e_3 = i_2.d.schedule(i_2.f, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        // Any Throwable, Errors included, is reported to the crash shield rather
                        // than thrown to the caller.
                        com.facebook.internal.instrument.crashshield.a_2.a(i_2::class.java, e)
                    }
                }
            }
            2 -> {
                // A null status code is tested against both sets like any other value.
                val statusCode = arg1 as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = arg2 as List<Nothing>
                // Re-queue the events for retryable status codes, dropping them after five retries.
                if (statusCode !in f_2.a_5 && statusCode in f_2.b) {
                    // After the fifth retry the whole pending queue is cleared, not just these
                    // events, and the counter resets.
                    if (f_2.e >= 5) {
                        f_2.b().clear()
                        f_2.e = 0
                    } else {
                        // Inserted at index 0 so the retried events go out ahead of newer ones.
                        f_2.b().addAll(0, processedEvents)
                        // The counter is shared, so it counts retried batches from any response;
                        // the sixth retryable failure clears the queue.
                        f_2.e++
                    }
                }
            }
            3 -> {
                val entry = arg1 as Map.Entry<*, *>
                val event = arg2 as com.google.firebase.events.a_2
                (entry.key as com.google.firebase.events.b_2).a(event)
            }
