// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/payment/AdyenDropInService.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-5
import app.sync.ColourSyncManager;

// first commit, lines 54-54
                    return new j.a_2(action);

// first commit, lines 146-146
            h_2 browserInfo = (h_2) new Gson().b(h_2.class, "{}");

// first commit, lines 168-168
                    .b();
