// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/MapBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 51-51
            included.r = this;

// first commit, lines 55-55
        n();

// first commit, lines 66-66
        q();

// first commit, lines 88-88
        this.toolbar.k();
