// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ComparedProductBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 44-44
    n();

// first commit, lines 72-72
    q();
