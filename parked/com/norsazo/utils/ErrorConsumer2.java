// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/ErrorConsumer2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 19-19
                target.onLoadFailed();

// first commit, lines 22-22
                target.onLoadFailed();

// first commit, lines 25-25
                target.onLoadFailed();

// first commit, lines 28-28
                target.onLoadFailed();
