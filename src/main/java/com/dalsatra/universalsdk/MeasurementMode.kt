/*
 * Defines measurement modes, each with a label, a code byte and a gain byte.
 */
package com.dalsatra.universalsdk

enum class MeasurementMode(val label: String, val code: Byte, val gain: Byte) {
    M0("M0", 0, 2.toByte()),
    M1("M1", 1, 1.toByte()),
    M2("M2", 2, 0xFF.toByte()),
    NA("N/A", 0xFF.toByte(), 0xFF.toByte()),
}
