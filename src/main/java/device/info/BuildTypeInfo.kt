/*
 * Wraps Build.TYPE, such as "user" or "userdebug", in a string result. getType returns the
 * concrete type without checking the value.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BuildTypeInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906351118384228L)
    }

    override fun collect(): DataValue {
        return getType()
    }

    fun getType(): StringResultFactory {
        return StringResultFactory(Build.TYPE)
    }
}
