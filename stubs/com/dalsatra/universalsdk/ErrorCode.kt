// Colour-sensor SDK replacement: why a connection ended or failed.
package com.dalsatra.universalsdk

enum class ErrorCode {
    SUCCESS,
    ERROR_INTERNAL,
    ERROR_TIMEOUT,
    ERROR_MAX_ATTEMPTS,
    ERROR_UNSUPPORTED_DEVICE,
    ERROR_UNAUTHORIZED,
}
