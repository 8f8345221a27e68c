// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/PaintBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 39-39
        n();

// first commit, lines 48-48
        q();
