// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/FilterOptionClickListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 20-20
    owner.applyFilterOption(flag);
