// Parked, not built: first-commit lines cut from src/main/java/app/events/CallbackRunnable.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import androidx.room.z

// first commit, lines 6-8
import com.facebook.b0
import com.facebook.t
import com.google.firebase.concurrent.h_2

// first commit, lines 11-14
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
import java.util.Collections
import java.util.concurrent.Callable

// first commit, lines 23-28
            1 -> {
                // This branch always throws after the cast; the empty list is discarded.
                arg1 as z
                // The cast checks arg1's type; a wrong type throws ClassCastException instead of
                // the NullPointerException below.
                Collections.emptyList<Any>()
                throw NullPointerException()
            }

// first commit, lines 50-79
            3 -> {
                val callback = arg1 as t.a_2
                // arg2 is only type-checked; a wrong type throws ClassCastException before the
                // callback is called.
                arg2 as b0
                (callback as t.b_2).a()
            }
            4 -> {
                val task = arg1 as Callable<*>
                val completer = arg2 as h_2.b_2
                // Only Exception is caught and passed to the completer; an Error from the task
                // propagates to the caller.
                try {
                    // A task returning null is stored as a placeholder value so the future can
                    // still be completed.
                    val result = task.call()
                    val future = (completer as com.google.firebase.concurrent.`h_2$a`).`this$0`
                    val value = result ?: androidx.concurrent.futures.a_2.g
                    // The compare-and-set from null only succeeds if the future is still unset, so
                    // a second completion is ignored.
                    if (androidx.concurrent.futures.a_2.f.b(future, null, value)) {
                        // Runs only when this call set the value, so it runs at most once per
                        // future.
                        androidx.concurrent.futures.a_2.k(future)
                    }
                } catch (e: Exception) {
                    (completer as com.google.firebase.concurrent.`h_2$a`).a(e)
                }
            }
            else -> {
                val bridge = arg1 as i_2
                val playerError = arg2 as c_2
                // Every listener receives the same error with the player instance.
                val iterator = bridge.a.getListeners().iterator()
                // An empty listener list makes this branch a no-op.
                while (iterator.hasNext()) {
                    iterator.next().j(bridge.a.getInstance(), playerError)

// first commit, lines 83-84
    }
}
