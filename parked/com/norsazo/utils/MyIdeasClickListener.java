// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/MyIdeasClickListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 33-34
        // Nothing happens when access is denied; when granted, the progress indicator is shown
        // before sign-in starts.
