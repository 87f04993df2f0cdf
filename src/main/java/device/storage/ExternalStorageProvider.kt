/*
 * Reports the state of the primary shared or external storage, the platform's state string such as
 * mounted or removed, as a string result.
 */
package device.storage

import android.os.Environment
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

internal class ExternalStorageProvider : DataCollector() {
    override fun collect(): DataValue = readStorageState()

    fun readStorageState(): StringResultFactory {
        return StringResultFactory(Environment.getExternalStorageState())
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910482876922980L)
    }
}
