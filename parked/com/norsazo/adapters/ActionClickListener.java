// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/ActionClickListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 9-9
import app.ui.clicks.StringParamBundles;
