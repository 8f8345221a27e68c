// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/ProductSizeClickListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 13-13
import app.ui.clicks.StringParamBundles;
