/*
 * Returns the supported 64-bit ABIs as a list result. A 32-bit-only device gives an empty array,
 * which takes the null-or-blank error path.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.ListValue
import atd.strings.StringDecoder

class Abi64Info : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906243744201828L)
    }

    override fun collect(): DataValue {
        return Build.SUPPORTED_64_BIT_ABIS?.toList()?.takeIf(List<*>::isNotEmpty)?.let { ListValue(it) }
            ?: ErrorResult(ErrorReason.NULL_OR_BLANK)
    }
}
