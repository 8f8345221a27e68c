// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColorDetailBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 68-68
            included.r = this;

// first commit, lines 71-71
        n();

// first commit, lines 81-82
        this.toolbar.n();
        q();

// first commit, lines 93-93
        if (toolbar.m()) {

// first commit, lines 105-105
        this.toolbar.k();
