// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/NixDevice.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 2-3

import com.norsazo.nixcolorscanner.ScanPresenter
