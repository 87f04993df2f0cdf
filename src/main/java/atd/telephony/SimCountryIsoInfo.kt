/*
 * Returns the SIM's ISO country code as a string result, or NULL_OR_BLANK when telephonyManager or
 * the code is null.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

class SimCountryIsoInfo(application: Application) : TelephonyProvider(application) {
    override fun collect(): DataValue {
        // An empty code, as returned when none is available, is not null and is still wrapped as a
        // string.
        return telephonyManager?.simCountryIso?.let {
            StringResultFactory(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-922994116656228L)
    }
}
