/*
 * Wraps Build.PRODUCT, the overall product name, in a string result. getProduct returns the
 * concrete type, and the value is not checked.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class ProductInfo2 : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906093420346468L)
    }

    override fun collect(): DataValue {
        return getProduct()
    }

    fun getProduct(): StringResultFactory {
        return StringResultFactory(Build.PRODUCT)
    }
}
