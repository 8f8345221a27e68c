// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/NavigationMenuHandler.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 9-9
import app.common.shared.support.data.config.ColourSyncManager;

// first commit, lines 476-477
        if (this.drawerLayout.n()) {
            this.drawerLayout.d();
