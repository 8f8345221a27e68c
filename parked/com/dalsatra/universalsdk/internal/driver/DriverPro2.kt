// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/driver/DriverPro2.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-5
import app.filter.props.scanResult
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 77-77
        return NixDevice.DeviceOrdering.compareByRank(this, other)
