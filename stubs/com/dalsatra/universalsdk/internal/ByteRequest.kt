// Colour-sensor SDK replacement: the legacy scan requests (gain code and the byte sent for it).
package com.dalsatra.universalsdk.internal

/**
 * [code] is the gain code a legacy scan setting reports (matched against MeasurementMode.gain);
 * [value] is the byte sent after the 0xB0 scan opcode.
 */
enum class ByteRequest(val code: Byte, val value: Byte) {
    DEVICE_DEFAULT(0x00, 0x00),
    GAIN_1(0x01, 0x01),
    GAIN_2(0x02, 0x02),
    NA(0xFF.toByte(), 0xFF.toByte()),
}
