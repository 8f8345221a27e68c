// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/LicenseLayout.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 36-36
        this.n();

// first commit, lines 59-59
        this.q();
