/*
 * Wraps Build.BOOTLOADER in a string result. getBootloader returns the concrete type, and no check
 * is made for an empty or placeholder value.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BootloaderInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905638153813092L)
    }

    override fun collect(): DataValue {
        return getBootloader()
    }

    fun getBootloader(): StringResultFactory {
        return StringResultFactory(Build.BOOTLOADER)
    }
}
