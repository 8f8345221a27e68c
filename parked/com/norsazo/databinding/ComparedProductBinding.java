// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ComparedProductBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 44-44
    n();

// first commit, lines 72-72
    q();
