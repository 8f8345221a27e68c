// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/framework/base/CustomToastDialog.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 12-13

import androidx.appcompat.widget.y0;
