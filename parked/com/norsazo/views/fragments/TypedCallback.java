// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/TypedCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-7

import com.facebook.appevents.iap.j;
import com.facebook.internal.instrument.crashshield.a_2;
import com.google.android.datatransport.h_2;

// first commit, lines 17-17
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2 {

// first commit, lines 33-33
        int ignoredValue = JsonErrorLogger.DEFAULT_VALUE;

// first commit, lines 48-49
        com.google.android.datatransport.b_2 encoding =
            com.google.android.datatransport.runtime.scheduling.persistence.n.f;

// first commit, lines 57-59

  @Override
  public void a(Exception exception) {

// first commit, lines 61-77

  @Override
  public void d(boolean enabled) {
    // Nothing happens unless enabled. Throwables are passed to a_2.a instead of propagating.
    if (enabled) {
      final j instance = j.a;
      if (!a_2.b(j.class)) {
        try {
          j.b.set(true);
          j.a();
        } catch (Throwable throwable) {
          a_2.a(j.class, throwable);
        }
      }
    }
  }
}
