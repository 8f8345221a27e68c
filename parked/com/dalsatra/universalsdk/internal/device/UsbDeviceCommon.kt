// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/internal/device/UsbDeviceCommon.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
    @JvmField

// first commit, lines 34-34
    @JvmField

// first commit, lines 67-69
    override fun getType(): DeviceType {
        return type
    }

// first commit, lines 72-72
    }

// first commit, lines 74-76
    override fun getState(): DeviceState {
        return state
    }

// first commit, lines 78-78
    override fun getSensorInfo(): BoundedIntQueue? {

// first commit, lines 80-80
    }

// first commit, lines 83-92
    }
    /**
     * A missing value comes back as an empty string, never null.
     */
    override fun getSerialNumber(): String {
        return serialNumber ?: ""
    }
    override fun getAddress(): String {
        return address ?: ""
    }

// first commit, lines 96-96
    }

// first commit, lines 100-100
    }

// first commit, lines 104-104
    }
