/*
 * Reports the 32-bit ABIs the device supports, in the platform's order of preference, as a list
 * result.
 */
package app.device

import android.os.Build
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoSource
import atd.strings.StringDecoder

class Abi32List : DeviceInfoSource() {
    override fun load(): DeviceInfoResult {
        // On a 64-bit-only device this array is empty, which falls through to NULL_OR_BLANK rather
        // than an empty success.
        val values = Build.SUPPORTED_32_BIT_ABIS?.toList().orEmpty()
        return if (values.isNotEmpty()) DeviceInfoResult.Success.ListValue(values) else
            DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912889096440887L)
    }
}
