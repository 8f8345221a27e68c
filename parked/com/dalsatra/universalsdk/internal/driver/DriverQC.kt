// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverQC.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 6-6
import com.google.firebase.l

// first commit, lines 96-96
        get() = device.serialNumber
