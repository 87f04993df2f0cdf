package device.version

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

/**
 * Daten-Provider für den Codenamen der Android-Version.
 * Diese Klasse sammelt den aktuellen Entwicklungscodenamen der Android-Version auf dem Gerät.
 */
class CodenameProvider : DataCollector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-906454197599332)
    }

    /**
     * Sammelt den Codenamen der Android-Version und gibt diesen zurück.
     *
     * @return Ein [DataValue], das den Codenamen der Android-Version enthält.
     */
    override fun collect(): DataValue = codename

    /**
     * A new result object is built on every read. Nothing is cached.
     */
    val codename: StringResultFactory
        get() = StringResultFactory(Build.VERSION.CODENAME)
}
