// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverMini.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import com.norsazo.nixcolorscanner.DeviceUpdateListener

// first commit, lines 13-13
import com.dalsatra.universalsdk.SensorSettings

// first commit, lines 17-17
import shared.core.common.util.measure.results.failedReading

// first commit, lines 35-36
        return ""
    }

// first commit, lines 44-44
    }

// first commit, lines 47-48
        return getType().fullName
    }

// first commit, lines 56-56
    }

// first commit, lines 85-86
    override val sensorSettings: SensorSettings
        get() = device.settings
