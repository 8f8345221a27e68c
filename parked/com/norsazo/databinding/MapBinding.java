// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/MapBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 51-51
            included.r = this;

// first commit, lines 55-55
        n();

// first commit, lines 66-66
        q();

// first commit, lines 88-88
        this.toolbar.k();
