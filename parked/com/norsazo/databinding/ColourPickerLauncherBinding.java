// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColourPickerLauncherBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 54-54
        n();

// first commit, lines 63-63
        q();
