// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductItemBinding2.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 72-72
    n();

// first commit, lines 81-81
    q();
