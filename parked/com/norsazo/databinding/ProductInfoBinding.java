// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductInfoBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 42-42
    n();

// first commit, lines 50-50
    q();
