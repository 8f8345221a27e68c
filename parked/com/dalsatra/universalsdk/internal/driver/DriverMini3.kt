// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverMini3.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 32-33
    override val rssi: Int?
        get() = device.rssi

// first commit, lines 155-155
                    results,
