// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/ProductSizeAdapter.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 17-17
import app.ui.common.support.shared.consent.ViewGroupExt;
