// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/IdeaDetailLayout.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 84-84
        this.n();

// first commit, lines 107-107
        this.q();
