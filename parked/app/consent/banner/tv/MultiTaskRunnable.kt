// Parked, not built: first-commit lines cut from src/main/java/app/consent/banner/tv/MultiTaskRunnable.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 8-8
 * ClassCastException. Kind 7 and any value above it take the last branch.

// first commit, lines 15-16
                // Nothing happens while the adapter is null. When it is set, updateState becomes 2
                // only after the refresh has been requested.

// first commit, lines 18-18
                val adapter = fragment.adapter

// first commit, lines 21-25
                    fragment.updateState = 2
                }
            }
            1 -> (target as Toolbar).l()
            2 -> (target as androidx.emoji2.text.k.b_2).c()

// first commit, lines 27-41
                val connection = target as com.adyen.checkout.components.api.f_2
                val repository = connection.c
                val logoUrl = connection.d
                // The repository lock is released before the connection lock is taken, so the two
                // locks are never held at the same time.
                synchronized(repository) {
                    repository.a_5.remove(logoUrl)
                }
                synchronized(connection) {
                    // Callbacks run while the connection lock is held and are then cleared, so
                    // each queued callback fires once.
                    for (callback in connection.e) {
                        callback.a()
                    }
                    connection.e.clear()

// first commit, lines 61-107
                }
            }
            5 -> {
                val observer = target as com.facebook.appevents.suggestedevents.f_2
                // The whole scan is skipped once the crash shield has flagged this class.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.suggestedevents.f_2::class.java)) {
                    try {
                        // The inner catch swallows ordinary exceptions from the view scan. Any
                        // other Throwable reaches the outer catch and is reported to the crash
                        // shield.
                        try {
                            val rootView = com.facebook.appevents.internal.e.b(observer.a.get())
                            val activity = observer.a.get()
                            if (rootView != null && activity != null) {
                                for (child in com.facebook.appevents.suggestedevents.c_2.a(rootView)) {
                                    if (com.facebook.appevents.codeless.internal.d_2.b(child)) {
                                        continue
                                    }
                                    val text = com.facebook.appevents.suggestedevents.c_2.d(child)
                                    // Only children whose text is 1 to 300 characters long are
                                    // processed; empty or longer text is skipped.
                                    if (text.isNotEmpty() && text.length <= 300) {
                                        val localClassName = activity.localClassName
                                        com.facebook.appevents.suggestedevents.h_2.a_2.b(child, rootView, localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while scanning the views are ignored
                        }
                    } catch (t: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.suggestedevents.f_2::class.java, t)
                    }
                }
            }
            6 -> com.facebook.internal.k.f(target as com.facebook.internal.k)
            7 -> {
                val bridge = target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
                val iterator = bridge.a.listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().f(bridge.a.instance)
                }
            }
            else -> {
                val tracker = target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a_2
                for (listener in tracker.b) {
                    listener.b()
