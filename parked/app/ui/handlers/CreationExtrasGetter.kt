// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/CreationExtrasGetter.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 9-9
        val owner = com.google.firebase.b.g(ownerLazy)
