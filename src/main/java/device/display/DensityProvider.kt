/*
 * Reports the logical display density scale factor as a float result, read from the metrics shared
 * through DisplayMetricsHolder.
 */
package device.display

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.FloatResultFactory
import atd.strings.StringDecoder

internal class DensityProvider(application: Application) : DisplayMetricsHolder(application) {
    override fun collect(): DataValue = density

    /**
     * Reads from the metrics reference taken when the holder was built.
     */
    val density: FloatResultFactory
        get() = FloatResultFactory(metrics.density)

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910057675160676L)
    }
}
