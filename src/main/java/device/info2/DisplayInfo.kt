/*
 * Reports the screen size in pixels from the application's display metrics as height, then "x",
 * then width; 2400 high by 1080 wide gives "2400x1080".
 */
package device.info2

import android.app.Application
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory

class DisplayInfo(
    private val application: Application
) : DataCollector() {

    override fun collect(): DataValue {
        return with(application.resources.displayMetrics) {
            StringResultFactory(String.format("%dx%d", heightPixels, widthPixels))
        }
    }

    companion object
}
