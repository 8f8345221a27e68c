/*
 * Holds three loosely typed values whose meaning depends on kind. The one-argument constructor
 * leaves all three as empty strings. The three-argument constructor fixes kind 2 and stores
 * wavelengths, values and mode. toString only formats kind 0, as quoted label fields.
 */
package app.filter.props

import app.consent.StringBuilderFactory
import app.mapping.StringFormatUtil
import app.mapping.TextBuilderUtil
import com.dalsatra.universalsdk.MeasurementMode
import java.io.Serializable

/**
 * The meaning of the three fields depends on kind. Kind 2 holds nix sensor arrays. Other kinds
 * hold empty label strings.
 */
class FilterProperty {
    @JvmField
    val kind: Int

    @JvmField
    var contentDescription: Serializable

    @JvmField
    var selectedLabel: Any

    @JvmField
    var unselectedLabel: Any

    constructor(kind: Int) {
        this.kind = kind
        contentDescription = ""
        selectedLabel = ""
        unselectedLabel = ""
    }

    constructor(wavelengths: IntArray, values: FloatArray, mode: MeasurementMode) {
        kind = 2
        // The IntArray is stored by reference, and on the JVM it is Serializable, so the cast
        // succeeds.
        contentDescription = wavelengths as Serializable
        selectedLabel = values
        unselectedLabel = mode
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilderFactory.create("FilterIconProperty{, contentDescription='")
                // These String casts throw ClassCastException if any of the fields has been
                // reassigned to a non-String.
                TextBuilderUtil.appendWithSeparator(builder, contentDescription as String, '\'', ", selectedARIALabelStatus='")
                TextBuilderUtil.appendWithSeparator(builder, selectedLabel as String, '\'', ", unselectedARIALabelStatus='")
                StringFormatUtil.appendChars(builder, unselectedLabel as String, '\'', '}')
            }
            else -> super.toString()
        }
    }
}
