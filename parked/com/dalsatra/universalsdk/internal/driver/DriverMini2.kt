// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverMini2.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-6
import app.support.common.util.driver.result.ReadingResults
import com.norsazo.nixcolorscanner.ScanPresenter
import com.google.firebase.b_2

// first commit, lines 101-101
        b_2.l(10L)

// first commit, lines 192-192
        get() = device.serialNumber

// first commit, lines 195-195
        get() = device.deviceInfo

// first commit, lines 211-211
        get() = device.firmwareVersion

// first commit, lines 225-225
    override val rssi: Int
