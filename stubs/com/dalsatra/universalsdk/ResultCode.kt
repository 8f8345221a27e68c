// Colour-sensor SDK replacement: the outcome of a measurement.
package com.dalsatra.universalsdk

enum class ResultCode {
    SUCCESS,
    ERROR_NOT_READY,
    ERROR_LOW_POWER,
    ERROR_AMBIENT_LIGHT,
    ERROR_NOT_SUPPORTED,
    ERROR_INVALID_ARGUMENT,
    ERROR_TIMEOUT,
    ERROR_INTERNAL,
}
