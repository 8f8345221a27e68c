// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/onetrust/CookieBannerFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 268-268
        // the new choice; pending deep link state is cleared afterwards.
