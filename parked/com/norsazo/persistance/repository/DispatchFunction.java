// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/DispatchFunction.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import android.content.Intent;

// first commit, lines 5-7
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.facebook.internal.z;
import com.google.android.datatransport.runtime.synchronization.a_2;

// first commit, lines 12-12
 * Multi-purpose callback; taskId only selects the apply branch, while b and onComplete ignore it.

// first commit, lines 25-34
  @Override
  public final Object b() {
    // Primary must be an i_2 and secondary an s; any other pairing fails here with
    // ClassCastException.
    return ((com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2) this.primary).c.C0((com.google.android.datatransport.runtime.s) this.secondary);
  }

  /**
   * Here primary must be an h_2 and secondary an Intent, which the b pairing cannot satisfy.
   */
  @Override
  public final void onComplete(com.google.android.gms.tasks.j task) {
    ((com.google.firebase.messaging.h_2) this.primary).a((Intent) this.secondary);
  }

