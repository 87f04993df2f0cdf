/*
 * Implements a data collector that gathers nothing: every call to collect returns a new error
 * result with reason UNSUPPORTED_OR_DEPRECATED.
 */
package app.unsupported

import atd.data.DataCollector
import atd.data.DataValue
import atd.strings.StringDecoder

class UnsupportedFeatureSpec : DataCollector() {
    override fun collect(): DataValue.ErrorResult =
        DataValue.ErrorResult(
            DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED,
        )

    companion object {
        @JvmField
        val name: String = StringDecoder.decode(-925553917164644L)
    }
}
