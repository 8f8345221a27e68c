// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/HamburgerMenuListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-5
import app.core.shared.lib.analytics.events.EventTracker;
import app.core.shared.lib.data.settings.SiteSettings;
import app.core.shared.lib.ui.dialogs.DialogTracker;

// first commit, lines 311-312
        if (drawerLayout.n()) {
            drawerLayout.d();
