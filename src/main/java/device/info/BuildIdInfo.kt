/*
 * Wraps Build.ID, the build's changelist label, in a string result. getId returns the concrete
 * type, and no blank check is made.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BuildIdInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905960276360292L)
    }

    override fun collect(): DataValue {
        return getId()
    }

    fun getId(): StringResultFactory {
        return StringResultFactory(Build.ID)
    }
}
