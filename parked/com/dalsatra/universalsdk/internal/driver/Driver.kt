// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/Driver.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 20-20
     * Whether the device can accept a command now.
