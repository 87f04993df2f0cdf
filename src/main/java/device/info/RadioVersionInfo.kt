/*
 * Reports the baseband radio firmware version as a string result. Build.getRadioVersion returns
 * null when it is unknown or there is no radio, and that case becomes a null-or-blank error.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class RadioVersionInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906114895182948L)
    }

    override fun collect(): DataValue {
        return Build.getRadioVersion()?.let { StringResultFactory(it) } ?: ErrorResult(ErrorReason.NULL_OR_BLANK)
    }
}
