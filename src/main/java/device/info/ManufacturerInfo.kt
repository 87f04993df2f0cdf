/*
 * Wraps Build.MANUFACTURER in a string result. getManufacturer returns the concrete type, and the
 * value is passed through without any blank check.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class ManufacturerInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906037585771620L)
    }

    override fun collect(): DataValue {
        return getManufacturer()
    }

    fun getManufacturer(): StringResultFactory {
        return StringResultFactory(Build.MANUFACTURER)
    }
}
