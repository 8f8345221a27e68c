// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/DefaultCreationExtras.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 11-11
        val owner = com.google.firebase.b_2.g(lazy)
