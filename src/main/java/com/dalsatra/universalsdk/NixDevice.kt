package com.dalsatra.universalsdk

/**
 * An entity that describes the functionality and properties of a Nix Sensor (bluetooth or usb) to the SDK
 */
interface NixDevice : Comparable<NixDevice> {

    /**
     * Sorts by ascending rank. The subtraction assumes ranks small enough not to overflow Int.
     */
    override fun compareTo(other: NixDevice): Int {
        return rank() - other.rank();
    }

    /**
     * Lifecycle callbacks for a connection.
     */
    interface DeviceListener {
        fun onConnected()
        fun onError(code: ErrorCode)
        fun onDisconnected()
        fun onTimeout()
    }

    /**
     * A numeric rank assigned to the device for sorting purposes.
     */
    fun rank(): Int;

    /**
     * A unique string identifier for the device.
     */
    val id: String;

    /**
     * A human-readable identifier for the device.
     */
    val name: String;

    /**
     * An instance of DeviceType corresponding to the device.
     */
    val type: DeviceType;

    fun firmwareVersion(): String;
    fun deviceInfo(): DeviceInfo;

    fun disconnect();

    /**
     * Starts a measurement.
     */
    fun measure(listener: SensorResults, vararg mods: MeasurementMode);

    /**
     * Starts a connection; progress arrives through the listener.
     */
    fun connect(callback: DeviceListener);

    /**
     * Supported measurement modes for the device.
     */
    fun supportedModes(): Array<MeasurementMode>;

    fun serialNumber(): String;

    val state: DeviceState;
    /**
     * Null when no battery level is available.
     */
    fun batteryLevel(): Int?;
}
