// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/HomePageBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 46-46
        n();

// first commit, lines 55-55
        q();
