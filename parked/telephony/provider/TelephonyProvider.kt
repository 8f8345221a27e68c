// Parked, not built: first-commit lines cut from src/main/java/telephony/provider/TelephonyProvider.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 8-8
import app.ui.util.UiUtils
