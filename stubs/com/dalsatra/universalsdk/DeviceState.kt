// Colour-sensor SDK replacement: the connection and command states of a sensor.
package com.dalsatra.universalsdk

enum class DeviceState {
    DISCONNECTED,
    BUSY_CONNECTING,
    BUSY_DISCOVERING,
    BUSY_SUBSCRIBING,
    CONNECTED,
    IDLE,
    BUSY_RUNNING_COMMAND,
    BUSY_DATA_TRANSFER,
}
