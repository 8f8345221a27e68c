// Colour-sensor SDK replacement: XYZ weighting tables (360-780 nm, 10 nm steps) per illuminant and observer.
package com.dalsatra.universalsdk.internal

import com.dalsatra.universalsdk.Illuminant
import kotlin.math.exp
import kotlin.math.pow

/**
 * ILLUMINANT_k_OBSERVER_j weights a reflectance spectrum (in percent, 43 samples from 360 nm) into
 * XYZ for the k-th light source of Illuminant (A, C, D50, D55, D65, D75, F2, F7, F11) and the j-th
 * observer (2 or 10 degree). Each table is the light source's spectrum, taken as a black body at its
 * correlated colour temperature, times the multi-lobe Gaussian fit of the CIE 1931 matching
 * functions, scaled so that a perfect white (100 % at every sample, summed and divided by 100 as
 * SpectroReader does) gives the illuminant's white point. NONE weights nothing.
 */
enum class ColorMatchingFunctions(private val kelvin: Double, private val white: Illuminant?) {
    NONE(0.0, null),
    ILLUMINANT_1_OBSERVER_1(2856.0, Illuminant.A_2),
    ILLUMINANT_1_OBSERVER_2(2856.0, Illuminant.A_10),
    ILLUMINANT_2_OBSERVER_1(6774.0, Illuminant.C_2),
    ILLUMINANT_2_OBSERVER_2(6774.0, Illuminant.C_10),
    ILLUMINANT_3_OBSERVER_1(5003.0, Illuminant.D50_2),
    ILLUMINANT_3_OBSERVER_2(5003.0, Illuminant.D50_10),
    ILLUMINANT_4_OBSERVER_1(5503.0, Illuminant.D55_2),
    ILLUMINANT_4_OBSERVER_2(5503.0, Illuminant.D55_10),
    ILLUMINANT_5_OBSERVER_1(6504.0, Illuminant.D65_2),
    ILLUMINANT_5_OBSERVER_2(6504.0, Illuminant.D65_10),
    ILLUMINANT_6_OBSERVER_1(7504.0, Illuminant.D75_2),
    ILLUMINANT_6_OBSERVER_2(7504.0, Illuminant.D75_10),
    ILLUMINANT_7_OBSERVER_1(4230.0, Illuminant.F2_2),
    ILLUMINANT_7_OBSERVER_2(4230.0, Illuminant.F2_10),
    ILLUMINANT_8_OBSERVER_1(6500.0, Illuminant.F7_2),
    ILLUMINANT_8_OBSERVER_2(6500.0, Illuminant.F7_10),
    ILLUMINANT_9_OBSERVER_1(4000.0, Illuminant.F11_2),
    ILLUMINANT_9_OBSERVER_2(4000.0, Illuminant.F11_10);

    val xBar: DoubleArray = weights(0)
    val yBar: DoubleArray = weights(1)
    val zBar: DoubleArray = weights(2)

    private fun weights(component: Int): DoubleArray {
        val raw = DoubleArray(43) { i ->
            if (white == null) 0.0 else Spectra.blackBody(360.0 + 10 * i, kelvin) * Spectra.cmf(360.0 + 10 * i, component)
        }
        val sum = raw.sum()
        if (white == null || sum == 0.0) return raw
        val scale = white.whitePoint[component] / sum
        return DoubleArray(43) { raw[it] * scale }
    }

    // A nested object, not the companion: the entries are built before an enum's companion is.
    private object Spectra {
        fun blackBody(nm: Double, kelvin: Double): Double {
            val metres = nm * 1e-9
            return 1.0 / (metres.pow(5) * (exp(1.4388e-2 / (metres * kelvin)) - 1.0))
        }

        fun lobe(nm: Double, mu: Double, below: Double, above: Double): Double {
            val t = (nm - mu) / (if (nm < mu) below else above)
            return exp(-0.5 * t * t)
        }

        fun cmf(nm: Double, component: Int) = when (component) {
            0 -> 1.056 * lobe(nm, 599.8, 37.9, 31.0) + 0.362 * lobe(nm, 442.0, 16.0, 26.7) -
                0.065 * lobe(nm, 501.1, 20.4, 26.2)
            1 -> 0.821 * lobe(nm, 568.8, 46.9, 40.5) + 0.286 * lobe(nm, 530.9, 16.3, 31.1)
            else -> 1.217 * lobe(nm, 437.0, 11.8, 36.0) + 0.681 * lobe(nm, 459.0, 26.0, 13.8)
        }
    }
}
