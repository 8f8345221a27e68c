// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreFilterFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 81-81
        }, Functions.c, Functions.b).f();
