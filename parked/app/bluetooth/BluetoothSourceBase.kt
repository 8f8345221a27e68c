// Parked, not built: first-commit lines cut from src/main/java/app/bluetooth/BluetoothSourceBase.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 10-10
import app.ui.util.UiUtils

// first commit, lines 47-47
        UiUtils.checkPermissionWithAppOps(
