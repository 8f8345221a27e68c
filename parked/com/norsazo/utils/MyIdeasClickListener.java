// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/MyIdeasClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 33-34
        // Nothing happens when access is denied; when granted, the progress indicator is shown
        // before sign-in starts.
