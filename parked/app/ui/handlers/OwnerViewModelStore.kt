// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/OwnerViewModelStore.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 10-10
        return com.google.firebase.b_2.g(lazy).viewModelStore
