// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/MyColoursBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 43-43
        n();

// first commit, lines 73-73
        q();
