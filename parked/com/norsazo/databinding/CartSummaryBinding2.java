// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/CartSummaryBinding2.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 33-33
        new String[]{"full_screen_progress_bar"});
