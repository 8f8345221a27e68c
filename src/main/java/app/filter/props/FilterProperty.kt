package app.filter.props

import androidx.paging.b0
import app.consent.StringBuilderFactory
import app.mapping.StringFormatUtil
import app.mapping.TextBuilderUtil
import com.dalsatra.universalsdk.a0
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.q0

/**
 * The meaning of the three fields depends on kind. Kind 1 holds a lock, a flow and a paging
 * object. Kind 2 holds nix sensor arrays. Other kinds hold empty label strings.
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
        if (kind != 1) {
            contentDescription = ""
            selectedLabel = ""
            unselectedLabel = ""
        } else {
            contentDescription = ReentrantLock()
            val d: Any? = b0.d
            // Falls back to the glide placeholder when b0.d is null.
            selectedLabel = q0(if (d != null) d else com.bumptech.glide.load.resource.transcode.d_2.i)
            unselectedLabel = androidx.paging.a_2<Any, Any>()
        }
    }

    constructor(wavelengths: IntArray, values: FloatArray, mode: a0) {
        kind = 2
        // For kind 2, the wavelengths are stored in contentDescription and the values in
        // selectedLabel, so the label names do not describe them.
        contentDescription = wavelengths as Serializable
        selectedLabel = values
        unselectedLabel = mode
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                // Only kind 0 is formatted here, because only that kind is sure to hold Strings in
                // all three fields.
                val builder = StringBuilderFactory.create("FilterIconProperty{, contentDescription='")
                TextBuilderUtil.appendWithSeparator(builder, contentDescription as String, '\'', ", selectedARIALabelStatus='")
                TextBuilderUtil.appendWithSeparator(builder, selectedLabel as String, '\'', ", unselectedARIALabelStatus='")
                StringFormatUtil.appendChars(builder, unselectedLabel as String, '\'', '}')
            }
            else -> super.toString()
        }
    }
}
