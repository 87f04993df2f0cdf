/*
 * Wraps Build.DEVICE, the industrial design name, in a string result. getDevice returns the
 * concrete type, and the value is passed unchecked.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class DeviceInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905736938060900L)
    }

    override fun collect(): DataValue {
        return getDevice()
    }

    fun getDevice(): StringResultFactory {
        return StringResultFactory(Build.DEVICE)
    }
}
