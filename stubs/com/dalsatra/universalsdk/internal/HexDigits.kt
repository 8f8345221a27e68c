// Colour-sensor SDK replacement: hex digits for identifiers and the little-endian double encoding of spectra.
package com.dalsatra.universalsdk.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder

object HexDigits {
    @JvmField
    val DIGITS = "0123456789ABCDEF".toCharArray()

    object DoubleEncoder {
        /** Each value as 8 little-endian bytes, in order. */
        fun toBytes(values: DoubleArray): ByteArray {
            val buffer = ByteBuffer.allocate(values.size * java.lang.Double.BYTES).order(ByteOrder.LITTLE_ENDIAN)
            values.forEach { buffer.putDouble(it) }
            return buffer.array()
        }
    }
}
