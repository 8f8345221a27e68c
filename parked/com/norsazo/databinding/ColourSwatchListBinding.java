// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColourSwatchListBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 69-69
        n();

// first commit, lines 78-78
        q();
