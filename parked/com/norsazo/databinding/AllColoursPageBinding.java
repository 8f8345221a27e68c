// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/AllColoursPageBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 38-38
        n();

// first commit, lines 56-56
        q();
