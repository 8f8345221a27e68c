// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/adapters/StoreInfoAdapter.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 16-16
import app.support.base.common.core.helpers.Builders;
