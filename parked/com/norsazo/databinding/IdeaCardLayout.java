// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/IdeaCardLayout.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 45-45
        this.n();

// first commit, lines 68-68
        this.q();
