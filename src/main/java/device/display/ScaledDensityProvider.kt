/*
 * Reports the display's scaled density, the density factor adjusted by the user's font size
 * preference, as a float result read from the inherited metrics.
 */
package device.display

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.FloatResultFactory
import atd.strings.StringDecoder

internal class ScaledDensityProvider(application: Application) : DisplayMetricsHolder(application) {
    override fun collect(): DataValue = scaledDensity

    val scaledDensity: FloatResultFactory
        get() = FloatResultFactory(metrics.scaledDensity)

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910203704048740L)
    }
}
