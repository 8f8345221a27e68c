// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverPro.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 38-38
        get() = device.serialNumber

// first commit, lines 41-41
        get() = device.deviceInfo

// first commit, lines 57-57
        get() = device.firmwareVersion

// first commit, lines 60-60
    override val batteryLevel: Int?

// first commit, lines 63-64
    override val isReady: Boolean
        get() = device.isReady

// first commit, lines 83-83
        get() = supportedModes

// first commit, lines 88-88
    override val rssi: Int
