// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/HamburgerMenuListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-5
import app.core.shared.lib.analytics.events.EventTracker;
import app.core.shared.lib.data.settings.SiteSettings;
import app.core.shared.lib.ui.dialogs.DialogTracker;

// first commit, lines 311-312
        if (drawerLayout.n()) {
            drawerLayout.d();
