/*
 * Returns the device's supported 32-bit ABIs as a list result. A missing or empty array, as on
 * 64-bit-only devices, becomes a null-or-blank error.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.ListValue
import atd.strings.StringDecoder

class Abi32Info : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906222269365348L)
    }

    override fun collect(): DataValue {
        return Build.SUPPORTED_32_BIT_ABIS?.toList()?.takeIf(List<*>::isNotEmpty)?.let { ListValue(it) }
            ?: ErrorResult(ErrorReason.NULL_OR_BLANK)
    }
}
