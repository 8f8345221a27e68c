// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ImageListBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 33-33
        n();

// first commit, lines 51-51
        q();
