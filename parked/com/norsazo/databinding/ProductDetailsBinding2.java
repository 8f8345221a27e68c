// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductDetailsBinding2.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 50-50
        n();

// first commit, lines 59-59
        q();
