/*
 * Wraps Build.BOARD in a string result. getBoard returns it with its concrete type, and the value
 * is passed through without any blank check.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BoardInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905569434336356L)
    }

    override fun collect(): DataValue {
        return getBoard()
    }

    fun getBoard(): StringResultFactory {
        return StringResultFactory(Build.BOARD)
    }
}
