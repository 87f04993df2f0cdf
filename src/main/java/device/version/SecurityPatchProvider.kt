package device.version

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

/**
 * Daten-Provider für den Sicherheitspatch von Android.
 * Diese Klasse sammelt den Sicherheitspatch auf dem Gerät.
 */
class SecurityPatchProvider : DataCollector() {

    /**
     * Decoded once when the class loads, and static for Java callers. The patch value is wrapped
     * as reported, without parsing.
     */
    companion object {
        @JvmField
        val label = StringDecoder.decode(-906656061062244)
    }

    /**
     * Sammelt den Sicherheitspatch von Android und gibt diesen zurück.
     *
     * @return Ein [DataValue], das den Sicherheitspatch enthält.
     */
    override fun collect(): DataValue = StringResultFactory(Build.VERSION.SECURITY_PATCH)
}
