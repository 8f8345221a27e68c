/*
 * Reads one system property through the getProperty helper and wraps it as a device-info result: a
 * trimmed property value when the helper returns a string, or a NULL_OR_BLANK failure when it
 * returns null.
 */
package app.sourcekey

import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.property.PropertySource
import atd.strings.StringDecoder

/** Reads a single system property and reports its value. */
class SystemPropertySource(application: Application) : PropertySource(application) {
    companion object {
        @JvmField
        val KEY = StringDecoder.decode(-921839808285751L)
    }
    override fun load(): DeviceInfoResult {
        val value = getProperty(StringDecoder.decode(-921745319005239L))
        return if (value != null) {
            // Trimming strips surrounding whitespace, so " 7.1 " is reported as "7.1".
            ResultFactory.PropertyValue(value.trim())
        } else {
            Failure(FailureReason.NULL_OR_BLANK)
        }
    }
}
