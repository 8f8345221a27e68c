// Parked, not built: first-commit lines cut from src/main/java/app/consent/FragmentTransactions.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 8-8
        return new androidx.fragment.app.a_2(fragment);
