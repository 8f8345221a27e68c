// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/AreaInputBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 47-47
    n();

// first commit, lines 55-55
    q();
