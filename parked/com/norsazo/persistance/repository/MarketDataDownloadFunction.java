// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/MarketDataDownloadFunction.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 10-10
import com.google.android.datatransport.runtime.synchronization.a_2;

// first commit, lines 76-79

  @Override
  public final Object b() {
    // b ignores any branch selection; primary must be an i_2 and secondary an s, or the casts
    // throw.
    return ((com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2) this.primary).c.t((com.google.android.datatransport.runtime.s) this.secondary);

// first commit, lines 81-81
}
