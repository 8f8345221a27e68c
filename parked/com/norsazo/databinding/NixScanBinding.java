// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/NixScanBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 46-46
        n();

// first commit, lines 64-64
        q();
