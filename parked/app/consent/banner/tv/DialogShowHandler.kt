// Parked, not built: first-commit lines cut from src/main/java/app/consent/banner/tv/DialogShowHandler.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-4
import app.consent.banner.tv.h_2
import app.consent.banner.tv.i_2
