// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColorScanResultBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 80-80
        n();

// first commit, lines 90-90
        q();
