package atd.info

/** One device parameter of the fingerprint; [load] reads it now. */
abstract class DeviceInfoSource {
    /**
     * Reads on every call; nothing here keeps the last result.
     */
    abstract fun load(): DeviceInfoResult
}
