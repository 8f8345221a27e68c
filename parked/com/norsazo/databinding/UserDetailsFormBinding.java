// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/UserDetailsFormBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 136-136
        // in j().

// first commit, lines 149-149
            included.r = this;

// first commit, lines 158-158
        n();

// first commit, lines 171-171
        q();

// first commit, lines 198-198
        q();

// first commit, lines 273-273
        headerInclude.k();
