// Parked, not built: first-commit lines cut from src/main/java/app/consent/FragmentTransactions.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 8-8
        return new androidx.fragment.app.a_2(fragment);
