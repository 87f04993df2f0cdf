/*
 * Reports the density in dots per inch from the application's current resource configuration as an
 * integer result.
 */
package device.display

import android.app.Application
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder

internal class DensityDpiProvider(private val application: Application) : DataCollector() {
    override fun collect(): DataValue = densityDpi

    /**
     * A getter, so each collect reads the configuration anew.
     */
    private val densityDpi: IntResultFactory
        get() = IntResultFactory(application.resources.configuration.densityDpi)

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910130689604708L)
    }
}
