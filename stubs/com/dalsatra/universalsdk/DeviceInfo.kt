// Colour-sensor SDK replacement: a version string a sensor reports, with its numeric parts.
package com.dalsatra.universalsdk

/**
 * Holds a version text such as "F4.2" or "1.0.3". [major] and [minor] are its first two numbers
 * (0 when absent); [version] is the major number.
 */
class DeviceInfo(val value: String) {
    private val numbers: List<Int> = Regex("\\d+").findAll(value).map { it.value.toIntOrNull() ?: 0 }.toList()

    val major: Int get() = numbers.getOrElse(0) { 0 }
    val minor: Int get() = numbers.getOrElse(1) { 0 }
    val version: Int get() = major

    override fun toString() = value
}
