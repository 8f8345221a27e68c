// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/LoginBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 63-63
        n();

// first commit, lines 93-93
        q();
