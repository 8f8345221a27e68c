// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/login/SignUpTermsFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 25-26
import app.core.shared.modules.data.sync.ColourSyncManager;
import app.core.shared.modules.ui.consent.toggles.ConsentSwitchListener;
