// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/adapters/StoreInfoAdapter.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 16-16
import app.support.base.common.core.helpers.Builders;
