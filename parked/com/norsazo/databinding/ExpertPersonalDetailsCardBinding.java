// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ExpertPersonalDetailsCardBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 103-103
        n();

// first commit, lines 125-125
        q();

// first commit, lines 136-136
        q();
