package app.unsupported

import atd.collector.DataCollector
import atd.collector.DataValue
import atd.strings.StringDecoder

/**
 * Collector that always reports its feature as unsupported or deprecated instead of collecting any
 * value.
 */
class UnsupportedFeatureSpec : DataCollector() {
    override fun getSupportStatus(): DataValue.Error =
        DataValue.Error(
            DataValue.Error.ErrorReason.UNSUPPORTED_OR_DEPRECATED,
        )

    companion object {
        @JvmField
        val name: String = StringDecoder.decode(-925553917164644L)
    }
}
