// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProfileCompleteBindingImpl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 40-40
    n();

// first commit, lines 48-48
    q();
