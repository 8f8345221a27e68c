// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/BottomSheetRecyclerBindingImpl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 34-34
    n();

// first commit, lines 42-42
    q();
