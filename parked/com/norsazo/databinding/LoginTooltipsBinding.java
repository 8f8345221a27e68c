// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/LoginTooltipsBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 95-95
        n();

// first commit, lines 127-127
        q();
