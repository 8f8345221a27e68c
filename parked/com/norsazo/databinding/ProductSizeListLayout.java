// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductSizeListLayout.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 39-39
        this.n();

// first commit, lines 62-62
        this.q();
