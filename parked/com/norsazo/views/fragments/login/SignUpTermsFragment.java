// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/login/SignUpTermsFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 25-26
import app.core.shared.modules.data.sync.ColourSyncManager;
import app.core.shared.modules.ui.consent.toggles.ConsentSwitchListener;
