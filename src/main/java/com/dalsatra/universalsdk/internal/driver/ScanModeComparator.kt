/*
 * Sorts measurement modes in ascending order of their gain value, so lower-gain modes come first.
 */
package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.MeasurementMode
import java.util.Comparator

/**
 * Orders scan modes by their gain.
 */
internal class ScanModeComparator : Comparator<MeasurementMode> {
    override fun compare(o1: MeasurementMode, o2: MeasurementMode): Int {
        return compareValues(o1.gain, o2.gain)
    }
}
