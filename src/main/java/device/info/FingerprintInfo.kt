/*
 * Wraps Build.FINGERPRINT, which combines brand, product, device, release and build fields, in a
 * string result. getFingerprint returns the concrete type unchecked.
 */
package device.info

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class FingerprintInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905865787079780L)
    }

    override fun collect(): DataValue {
        return getFingerprint()
    }

    fun getFingerprint(): StringResultFactory {
        return StringResultFactory(Build.FINGERPRINT)
    }
}
