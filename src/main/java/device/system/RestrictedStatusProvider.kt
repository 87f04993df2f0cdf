/*
 * Always returns a restricted error result without reading any device data, and declares the error
 * type as its return type.
 */
package device.system

import atd.data.DataCollector
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.strings.StringDecoder

internal class RestrictedStatusProvider : DataCollector() {
    override fun collect(): ErrorResult {
        return ErrorResult(ErrorReason.RESTRICTED)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910577366203492L)
    }
}
