// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/analytics/AnalyticsTracker.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-7
import app.consent.StringBuilderFactory;


// first commit, lines 10-17
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.b2;
import com.google.android.gms.internal.measurement.t1;
import com.google.android.gms.measurement.internal.n3;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.k;
import com.google.android.play.core.review.internal.p;

// first commit, lines 21-22
 * One class serves several roles depending on which constructor built it; owner and payload hold
 * different types in each, so methods only work for the matching constructor.

// first commit, lines 35-36
     * Lazily creates a shared instance built with the no-argument constructor, so owner and
     * payload stay null and logEvent or trackScreen would fail on it.

// first commit, lines 49-50
        this.owner = manager;
        this.payload = pendingTask;

// first commit, lines 66-66
                measurement.d(new t1(measurement, null, "allow_personalized_ads", "true", false));

// first commit, lines 70-70
                measurement.d(new t1(measurement, null, "allow_personalized_ads", "false", false));

// first commit, lines 76-76
     * Requires owner to be a FirebaseAnalytics instance, otherwise the cast throws.

// first commit, lines 81-81
                .c(null, key, bundle, false, true, null);

// first commit, lines 96-101
    /**
     * Valid only for the (p, k) constructor: removes the pending task from the manager's set under
     * its lock once the task finishes.
     */
    @Override
    public final void onComplete(Task task)

// first commit, lines 103-105
        p manager = (p) this.owner;
        k pendingTask = (k) this.payload;
        synchronized (manager.f)

// first commit, lines 107-107
            manager.e.remove(pendingTask);

// first commit, lines 110-120

    /**
     * Here payload and owner are swapped in type compared with the other constructors; the
     * instance is not usable with logEvent or trackScreen.
     */
    public AnalyticsTracker(n3 ampliProducerAdapter, String str)
    {
        this.payload = ampliProducerAdapter;
        this.owner = str;
    }
}
