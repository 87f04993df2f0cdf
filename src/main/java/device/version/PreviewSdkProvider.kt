package device.version

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder

/**
 * Daten-Provider für die Preview-SDK-Version von Android.
 * Diese Klasse sammelt die Preview-SDK-Version auf dem Gerät.
 */
class PreviewSdkProvider : DataCollector() {

    /**
     * Decoded once when the class loads, and static for Java callers. PREVIEW_SDK_INT is 0 on
     * release builds.
     */
    companion object {
        @JvmField
        val label = StringDecoder.decode(-906548686879844)
    }

    /**
     * Sammelt die Preview-SDK-Version von Android und gibt diese zurück.
     *
     * @return Ein [DataValue], das die Preview-SDK-Version enthält.
     */
    override fun collect(): DataValue = IntResultFactory(Build.VERSION.PREVIEW_SDK_INT)
}
