/*
 * Wraps Build.TAGS, such as "release-keys", in a string result. getTags returns the concrete type
 * without checking the value.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class TagsInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906286693874788L)
    }

    override fun collect(): DataValue {
        return getTags()
    }

    fun getTags(): StringResultFactory {
        return StringResultFactory(Build.TAGS)
    }
}
