// Parked, not built: first-commit lines cut from src/main/java/telephony/provider/TtySupportProvider.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 12-12
import app.ui.util.UiUtils
