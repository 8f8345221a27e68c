// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/WidgetRecyclerBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 31-31
    n();

// first commit, lines 62-62
    q();
