// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/ColorConverter.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-3
import androidx.coordinatorlayout.a_2

// first commit, lines 120-120
                else -> a_2.y(it)
