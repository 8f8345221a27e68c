// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/SerialService.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 186-186
            return@b try {
