package device.info2

import android.app.Application
import atd.config.FingerprintConfig
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder
import com.adyen.threeds2.internal.DeviceFingerprint

/**
 * Daten-Provider für den Fingerabdruck des Geräts.
 * Diese Klasse sammelt den Fingerabdruck auf dem Gerät.
 */
class Fingerprint(
    private val application: Application
) : DataCollector() {

    /**
     * Sammelt den Fingerabdruck des Geräts und gibt diesen zurück.
     *
     * @return Ein [DataValue], das den Fingerabdruck enthält.
     */
    override fun collect(): DataValue =
        StringResultFactory(DeviceFingerprint.create(application, FingerprintConfig.current()).hash())

    /**
     * Decoded once when the class loads. collect reads FingerprintConfig.current() on every call,
     * so a changed config applies to the next collection.
     */
    companion object {
        @JvmField
        val label = StringDecoder.decode(-906948118838372)
    }
}
