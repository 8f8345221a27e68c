// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/MultiTaskHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import android.content.Intent;

// first commit, lines 7-12
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.tasks.c_2;
import com.google.android.play.core.review.ReviewException;
import com.google.firebase.inject.a_2;
import com.google.firebase.messaging.w;

// first commit, lines 20-20
 * Handler implementing several callback interfaces; taskId picks the branch in apply and then.

// first commit, lines 60-77

  @Override
  public final Object then(com.google.android.gms.tasks.j task) {
    // Only taskId 4 is matched; every other id falls to the default branch, which needs a w and a
    // String key.
    switch (this.taskId) {
      case 4:
        // Case 4 needs primary to be a Context and secondary an Intent, or these casts throw.
        Context context = (Context) this.primary;
        Intent intent = (Intent) this.secondary;
        // Only a result of 402 triggers the fallback call; other results pass the task through
        // unchanged.
        return ((Integer) task.k()).intValue() == 402
            ? com.google.firebase.messaging.j.a(context, intent).g(Runnable::run, new androidx.room.j(8)) : task;
      default:
        w messagingHelper = (w) this.primary;
        String key = (String) this.secondary;
        // Removes the key under the helper's lock so concurrent removals do not interleave.
        synchronized (messagingHelper) {
          messagingHelper.b.remove(key);
          // Hands back the same task, so later steps see the original result.
          return task;

// first commit, lines 79-103
    }
  }

  @Override
  public final void onComplete(com.google.android.gms.tasks.j task) {
    // Ignores taskId and always casts primary to LorroviaUtils, so only that pairing works here.
    LorroviaUtils lorroviaUtils = (LorroviaUtils) this.primary;
    com.google.android.play.core.review.e reviewManager = (com.google.android.play.core.review.e) this.secondary;
    // Launches the review flow only on success; on failure the error code is read but not used.
    if (task.o()) {
      com.google.android.play.core.review.a_2 reviewInfo = (com.google.android.play.core.review.a_2) task.k();
      reviewManager.a((MainActivity) lorroviaUtils.activity, reviewInfo);
    } else {
      int errorCode = ((ReviewException) task.j()).a_5.b;
    }
  }

  /**
   * Fans the provider out to both wrapped handlers, primary first.
   */
  @Override
  public final void e(com.google.firebase.inject.b_2 provider) {
    ((a_2.a_3) this.primary).e(provider);
    ((a_2.a_3) this.secondary).e(provider);
  }
}
