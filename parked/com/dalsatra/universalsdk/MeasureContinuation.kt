// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/MeasureContinuation.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 66-67
    // The cast requires the listener to be a ScanPresenter, otherwise it throws on the main
    // thread.
