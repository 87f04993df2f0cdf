/*
 * Wraps Build.USER, the account name recorded at build time, in a string result. getUser returns
 * the concrete type, and the value is passed unchecked.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class UserInfo2 : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906394068057188L)
    }

    override fun collect(): DataValue {
        return getUser()
    }

    fun getUser(): StringResultFactory {
        return StringResultFactory(Build.USER)
    }
}
