// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/DispatchRunnable.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-6
import java.io.IOException;

import retrofit2.h_2$a_2$a;


// first commit, lines 9-9
 * other mode delivers a retrofit response or a cancellation to a callback.

// first commit, lines 39-50
            default: {
                // In this mode owner, first and second must hold these three types, or the casts
                // throw ClassCastException before any callback runs.
                h_2$a_2$a callback = (h_2$a_2$a) owner;
                retrofit2.d_2 delegateCallback = (retrofit2.d_2) first;
                retrofit2.z response = (retrofit2.z) second;
                // A call cancelled before delivery is reported as an IOException("Canceled")
                // instead of delivering the response.
                if (callback.this$0.b.g()) {
                    delegateCallback.a(callback.this$0, new IOException("Canceled"));
                } else {
                    // The response reaches delegateCallback only when the cancellation check is
                    // false, so exactly one of the two calls runs.
                    delegateCallback.b(callback.this$0, response);
                }
                break;

// first commit, lines 54-54
}
