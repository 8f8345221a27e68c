// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/SearchTabsBinding2.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 37-37
    n();

// first commit, lines 62-62
    q();
