// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/FilterPanelBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 58-58
    n();

// first commit, lines 67-67
    q();
