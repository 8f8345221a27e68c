// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/NewIdeaBottomSheetFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 77-77
                .h();
