// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/interfaces/SnapScrollListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 6-6
import androidx.room.f_2;
