// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColorDetailLayout.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 35-35
        this.n();

// first commit, lines 58-58
        this.q();
