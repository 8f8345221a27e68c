// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/InspirationDetailFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 13-13
import androidx.room.SwitchingCallback;

// first commit, lines 77-77
                        .subscribe(new SwitchingCallback(this, 4)));
