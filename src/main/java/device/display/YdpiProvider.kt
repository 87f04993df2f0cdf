/*
 * Reports the physical pixels per inch along the screen's Y dimension as a float result, taken
 * from the display metrics held by the base class.
 */
package device.display

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.FloatResultFactory
import atd.strings.StringDecoder

internal class YdpiProvider(application: Application) : DisplayMetricsHolder(application) {
    override fun collect(): DataValue = ydpi

    val ydpi: FloatResultFactory
        get() = FloatResultFactory(metrics.ydpi)

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910349732936804L)
    }
}
