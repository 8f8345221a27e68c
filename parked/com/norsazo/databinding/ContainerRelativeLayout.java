// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ContainerRelativeLayout.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 30-30
        this.n();

// first commit, lines 53-53
        this.q();
