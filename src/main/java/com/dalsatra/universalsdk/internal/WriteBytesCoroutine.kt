/*
 * Writes the whole byte array to the stream synchronously, without flushing or closing it.
 */
package com.dalsatra.universalsdk.internal

import java.io.OutputStream

internal fun writeBytesToStream(
    data: ByteArray,
    stream: OutputStream,
) {
    stream.write(data)
}
