// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/device/BluetoothDeviceTypeB.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 197-197
            // state.
