/*
 * Counts the hardware and software features the system reports as available, via the package
 * manager, as an integer result.
 */
package device.system

import android.app.Application
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder

internal class SystemFeatureCountProvider(private val application: Application) : DataCollector() {
    override fun collect(): DataValue = systemFeatureCount

    /**
     * Recomputed on each access from the package manager's current feature list.
     */
    val systemFeatureCount: IntResultFactory
        get(): IntResultFactory {
            val pm = application.packageManager
            return IntResultFactory(pm.systemAvailableFeatures.size)
        }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910723395091556L)
    }
}
