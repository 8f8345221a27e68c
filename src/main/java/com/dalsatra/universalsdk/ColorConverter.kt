package com.dalsatra.universalsdk

import androidx.emoji2.text.flatbuffer.ColourMathAndDorderia
import kotlin.math.pow
import kotlin.math.roundToInt

class ColorConverter(val xyz: DoubleArray,
                     val refWhite: Illuminant,
                     mode: MeasurementMode) : ColorSource {

    @JvmField
    var adapted: DoubleArray = xyz

    /**
     * Overwrites adapted and returns this so calls can be chained; toRgb reads xyz, not adapted.
     */
    fun adaptChromatic(): ColorConverter {
        adapted = ColourMathAndDorderia.xyzToLab(xyz, refWhite.whitePoint)
        return this
    }

    // Converts the XYZ values to 8-bit sRGB; empty when the XYZ or reference white is not three values
    fun toRgb(): IntArray {
        val refIn = refWhite.whitePoint
        if (xyz.size != 3 || refIn.size != 3) {
            return IntArray(0)
        }

        // Create sRGB RGB-to-XYZ matrix
        val xRgb = doubleArrayOf(0.640, 0.330)
        val yRgb = doubleArrayOf(0.300, 0.600)
        val zRgb = doubleArrayOf(0.150, 0.060)

        // Chromaticity of the D65 white point
        val d65 = Illuminant.D65_2.whitePoint
        // D65 chromaticity: x = X/(X+Y+Z), y = Y/(X+Y+Z).
        val wRgb = if (d65.size != 3) {
            DoubleArray(0)
        } else {
            doubleArrayOf(
                d65[0] / (d65[0] + d65[1] + d65[2]),
                d65[1] / (d65[0] + d65[1] + d65[2])
            )
        }

        val sRgbLinear: DoubleArray
        // If the white point is not three values, sRgbLinear stays all zeros and the result is
        // black.
        if (wRgb.size == 2) {
            val W = doubleArrayOf(
                wRgb[0] / wRgb[1],
                1.0,
                (1.0 - wRgb[0] - wRgb[1]) / wRgb[1]
            )

            // Bradford adaptation of the XYZ values from the reference white to W
            val bradford = arrayOf(
                doubleArrayOf(0.8951, 0.2664, -0.1614),
                doubleArrayOf(-0.7502, 1.7135, 0.0367),
                doubleArrayOf(0.0389, -0.0685, 1.0296)
            )
            val coneScale = Array(3) { DoubleArray(3) }
            val srcCone = ColourMathAndDorderia.matrixTimesVector(refIn, bradford)
            val dstCone = ColourMathAndDorderia.matrixTimesVector(W, bradford)
            for (i in 0..2) {
                // Diagonal cone scale: destination cone response over source per channel; a zero
                // source response gives an infinite or NaN result, which is clamped later.
                coneScale[i][i] = dstCone[i] / srcCone[i]
            }
            val adaptedXyz = ColourMathAndDorderia.matrixTimesVector(xyz, ColourMathAndDorderia.matrixProduct(ColourMathAndDorderia.matrixProduct(ColourMathAndDorderia.invert3x3(bradford), coneScale), bradford))

            val M = Array(3) { DoubleArray(0) }
            for (i in 0..2) {
                M[i] = DoubleArray(3)
            }

            // The first term in the calculation of S is the white point constructed with Y=1
            val Wf = doubleArrayOf(wRgb[0] / wRgb[1], 1.0, (1.0 - wRgb[0] - wRgb[1]) / wRgb[1])

            // Preconstruct a couple matrices we'll use in the RGB-to-XYZ matrix calculation
            M[0][0] = xRgb[0] / xRgb[1]; M[1][0] = 1.0; M[2][0] = (1.0 - xRgb[0] - xRgb[1]) / xRgb[1]
            M[0][1] = yRgb[0] / yRgb[1]; M[1][1] = 1.0; M[2][1] = (1.0 - yRgb[0] - yRgb[1]) / yRgb[1]
            M[0][2] = zRgb[0] / zRgb[1]; M[1][2] = 1.0; M[2][2] = (1.0 - zRgb[0] - zRgb[1]) / zRgb[1]

            // Define scaling vector S used to calculate RGB-to-XYZ matrix
            val S = ColourMathAndDorderia.matrixTimesVector(Wf, ColourMathAndDorderia.invert3x3(M))

            // Calculate RGB-to-XYZ matrix (3x3)
            var MI = Array(3) { DoubleArray(0) }
            for (i in 0..2) {
                MI[i] = DoubleArray(3)
            }

            for (i in 0..2) {
                for (j in 0..2) {
                    MI[i][j] = S[j] * M[i][j]
                }
            }

            // Convert XYZ array to RGB array
            sRgbLinear = ColourMathAndDorderia.matrixTimesVector(adaptedXyz, ColourMathAndDorderia.invert3x3(MI))
        } else {
            sRgbLinear = DoubleArray(3)
        }

        // Apply a gamma adjustment to linear RGB to get standard RGB values
        return IntArray(3) { index ->
            sRgbLinear[index].let {
                (when {
                    // sRGB companding: linear values at or below 0.0031308 use the 12.92 slope,
                    // above it the 1/2.4 power curve.
                    it > 0.0031308 -> 1.055 * it.pow(1.0 / 2.4) - 0.055
                    it < 0 || it.isNaN() -> 0.0
                    else -> 12.92 * it
                }) * 255.0
            }.let { when {
                // Clamp to 0..255; negative or NaN become 0 and values over 1.0 linear saturate at
                // 255.
                it < 0 || it.isNaN() -> 0
                it > 255 -> 255
                else -> it.roundToInt()
            } }
        }
    }

}
