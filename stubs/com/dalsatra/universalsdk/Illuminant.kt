// Colour-sensor SDK replacement: standard illuminant and observer pairs with their XYZ white points.
package com.dalsatra.universalsdk

/**
 * Entries come in pairs per light source, 2 degree observer first and 10 degree second, in the
 * order of the weighting tables in ColorMatchingFunctions. White points are CIE XYZ with Y = 100.
 */
enum class Illuminant(vararg white: Double) {
    A_2(109.850, 100.0, 35.585),
    A_10(111.144, 100.0, 35.200),
    C_2(98.074, 100.0, 118.232),
    C_10(97.285, 100.0, 116.145),
    D50_2(96.422, 100.0, 82.521),
    D50_10(96.720, 100.0, 81.427),
    D55_2(95.682, 100.0, 92.149),
    D55_10(95.799, 100.0, 90.926),
    D65_2(95.047, 100.0, 108.883),
    D65_10(94.811, 100.0, 107.304),
    D75_2(94.972, 100.0, 122.638),
    D75_10(94.416, 100.0, 120.641),
    F2_2(99.187, 100.0, 67.395),
    F2_10(103.280, 100.0, 69.026),
    F7_2(95.044, 100.0, 108.755),
    F7_10(95.792, 100.0, 107.687),
    F11_2(100.966, 100.0, 64.370),
    F11_10(103.866, 100.0, 65.627),
    UNSUPPORTED;

    val whitePoint: DoubleArray = white.copyOf()
}
