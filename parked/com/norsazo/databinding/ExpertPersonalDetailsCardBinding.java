// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ExpertPersonalDetailsCardBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 103-103
        n();

// first commit, lines 125-125
        q();

// first commit, lines 136-136
        q();
