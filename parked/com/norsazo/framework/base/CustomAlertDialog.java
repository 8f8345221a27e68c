// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/framework/base/CustomAlertDialog.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 6-6
import app.lib.shared.core.ui.util.StringUtils;
