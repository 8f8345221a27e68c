// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/SpanningGridLayoutManager.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 33-37
            // The span starts at 0 and only the padding is subtracted, so the result is zero or
            // negative.
            int spanWidth = 0 - E() - D();
            // z() / F is evaluated before ceil, so its type decides whether the fraction is
            // rounded up.

// first commit, lines 41-41
            int spanHeight = 0 - C() - F();
