/*
 * Reports whether the device booted in safe mode, as read from the package manager, as a boolean
 * result.
 */
package device.system

import android.app.Application
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder

internal class SafeModeProvider(private val application: Application) : DataCollector() {
    override fun collect(): DataValue = safeMode

    /**
     * Queried on each access rather than cached.
     */
    val safeMode: BooleanResultFactory
        get(): BooleanResultFactory {
            val pm = application.packageManager
            return BooleanResultFactory(pm.isSafeMode)
        }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910869423979620L)
    }
}
