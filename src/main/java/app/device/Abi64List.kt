/*
 * Reports the 64-bit ABIs the device supports as a list result, failing with NULL_OR_BLANK when
 * there are none, as on a 32-bit-only device.
 */
package app.device

import android.os.Build
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoSource
import atd.strings.StringDecoder

class Abi64List : DeviceInfoSource() {
    override fun load(): DeviceInfoResult = (Build.SUPPORTED_64_BIT_ABIS?.toList().orEmpty())
        .let { if (it.isNotEmpty()) DeviceInfoResult.Success.ListValue(it) else DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK) }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912910571277367L)
    }
}
