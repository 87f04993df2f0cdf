package device.version

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

/**
 * Daten-Provider für den Inkrementellen Wert der Android-Version.
 * Diese Klasse sammelt den inkrementellen Wert der Android-Version auf dem Gerät.
 */
class IncrementalProvider : DataCollector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-906527212043364)
    }

    /**
     * Sammelt den inkrementellen Wert der Android-Version und gibt diesen zurück.
     *
     * @return Ein [DataValue], das den inkrementellen Wert der Android-Version enthält.
     */
    override fun collect(): DataValue = incremental

    /**
     * A new result object is built on every read. Nothing is cached.
     */
    val incremental: StringResultFactory
        get() = StringResultFactory(Build.VERSION.INCREMENTAL)
}
