// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/onetrust/DialogCloseListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 24-24
                z.h().i(dialog);

// first commit, lines 33-33
                z.h().i(dialog);
