// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/ColorConverter.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import androidx.coordinatorlayout.a_2

// first commit, lines 120-120
                else -> a_2.y(it)
