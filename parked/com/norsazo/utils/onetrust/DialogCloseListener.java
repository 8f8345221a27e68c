// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/onetrust/DialogCloseListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 24-24
                z.h().i(dialog);

// first commit, lines 33-33
                z.h().i(dialog);
