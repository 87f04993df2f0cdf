/*
 * Wraps Build.DISPLAY, the build ID string meant for users, in a string result. getDisplay returns
 * the concrete type without validation.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class DisplayInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905792772635748L)
    }

    override fun collect(): DataValue {
        return getDisplay()
    }

    fun getDisplay(): StringResultFactory {
        return StringResultFactory(Build.DISPLAY)
    }
}
