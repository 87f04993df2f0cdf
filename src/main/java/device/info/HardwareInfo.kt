/*
 * Wraps Build.HARDWARE, the hardware name from the kernel command line, in a string result.
 * getHardware returns the concrete type unchecked.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class HardwareInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905925916621924L)
    }

    override fun collect(): DataValue {
        return getHardware()
    }

    fun getHardware(): StringResultFactory {
        return StringResultFactory(Build.HARDWARE)
    }
}
