// Parked, not built: first-commit lines cut from src/main/java/com/dorderia/inapp/models/InAppMessage.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 8-9

import androidx.appcompat.c_2;
