/*
 * Wraps Build.BRAND, the consumer-visible brand, in a string result. getBrand exposes the concrete
 * type, and the value is not checked.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BrandInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905685398453348L)
    }

    override fun collect(): DataValue {
        return getBrand()
    }

    fun getBrand(): StringResultFactory {
        return StringResultFactory(Build.BRAND)
    }
}
