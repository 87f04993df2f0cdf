/*
 * Reports the device maker and model from Build as one string, joined by a single space with no
 * trimming, so an empty part still leaves the separator.
 */
package device.info2

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class DeviceModel : DataCollector() {

    companion object {

        @JvmField
        val label = StringDecoder.decode(-906969593674852)
    }

    override fun collect(): DataValue = deviceModel

    val deviceModel: StringResultFactory
        get() = StringResultFactory("${Build.MANUFACTURER} ${Build.MODEL}")
}
