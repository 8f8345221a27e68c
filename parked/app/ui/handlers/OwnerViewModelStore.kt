// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/OwnerViewModelStore.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 10-10
        return com.google.firebase.b_2.g(lazy).viewModelStore
