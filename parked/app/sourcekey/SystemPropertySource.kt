// Parked, not built: first-commit lines cut from src/main/java/app/sourcekey/SystemPropertySource.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import androidx.coordinatorlayout.a_2
