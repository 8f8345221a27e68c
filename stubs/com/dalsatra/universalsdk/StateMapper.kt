// Colour-sensor SDK replacement: maps the scanner's status code (1-7) to its 0-based state index.
package com.dalsatra.universalsdk

/**
 * Status 1 (ready) is index 0, 2 (scanning) 1, 3 (location off) 2, 4 (Bluetooth off) 3,
 * 5 (no adapter) 4, 6 5 and 7 (failed) 6.
 */
internal object StateMapper {
    fun map(state: Int): Int = state - 1
}
