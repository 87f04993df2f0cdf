package device.version

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder

/**
 * Daten-Provider für die SDK-Version von Android.
 * Diese Klasse sammelt die SDK-Version auf dem Gerät.
 */
class SdkIntProvider : DataCollector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-906570161716324)
    }

    /**
     * Sammelt die SDK-Version von Android und gibt diese zurück.
     *
     * @return Ein [DataValue], das die SDK-Version enthält.
     */
    override fun collect(): DataValue = sdkInt

    /**
     * Wraps the API level as an int, with a fresh result on each read.
     */
    val sdkInt: IntResultFactory
        get() = IntResultFactory(Build.VERSION.SDK_INT)
}
