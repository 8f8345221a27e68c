// Parked, not built: first-commit lines cut from src/main/java/telephony/provider/TtySupportProvider.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 12-12
import app.ui.util.UiUtils
