// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/NavigationMenuHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 9-9
import app.common.shared.support.data.config.ColourSyncManager;

// first commit, lines 476-477
        if (this.drawerLayout.n()) {
            this.drawerLayout.d();
