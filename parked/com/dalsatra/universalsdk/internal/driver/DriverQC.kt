// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverQC.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 4-4
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 6-6
import com.google.firebase.l

// first commit, lines 96-96
        get() = device.serialNumber
