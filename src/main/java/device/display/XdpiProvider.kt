/*
 * Reports the physical pixels per inch along the screen's X dimension as a float result, taken
 * from the display metrics held by the base class.
 */
package device.display

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.FloatResultFactory
import atd.strings.StringDecoder

internal class XdpiProvider(application: Application) : DisplayMetricsHolder(application) {
    override fun collect(): DataValue = xdpi

    val xdpi: FloatResultFactory
        get() = FloatResultFactory(metrics.xdpi)

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910276718492772L)
    }
}
