// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/Driver.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 20-20
     * Whether the device can accept a command now.
