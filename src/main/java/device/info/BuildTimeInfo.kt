/*
 * Wraps Build.TIME, the build timestamp in milliseconds since the epoch, in a long result.
 * getBuildTime returns the concrete result type.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.LongResultFactory
import atd.strings.StringDecoder

class BuildTimeInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906308168711268L)
    }

    override fun collect(): DataValue {
        return getBuildTime()
    }

    fun getBuildTime(): LongResultFactory {
        return LongResultFactory(Build.TIME)
    }
}
