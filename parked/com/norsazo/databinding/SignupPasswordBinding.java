// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/SignupPasswordBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 62-62
            included.r = this;

// first commit, lines 66-66
        n();

// first commit, lines 77-77
        q();
