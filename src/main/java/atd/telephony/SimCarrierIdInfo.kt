/*
 * Returns the carrier ID of the current SIM as an integer result on Android 9 (API 28) and later.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder.decode

class SimCarrierIdInfo(application: Application) : TelephonyProvider(application) {
    override fun collect(): DataValue {
        // simCarrierId was added in API 28, so older releases get UNSUPPORTED_OR_DEPRECATED before
        // it is reached.
        if (Build.VERSION.SDK_INT < 28) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }

        // An unknown carrier comes back as UNKNOWN_CARRIER_ID (-1) and is still wrapped; only a
        // null telephonyManager gives NULL_OR_BLANK.
        return telephonyManager?.let {
            IntResultFactory(it.simCarrierId)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-922848087768164L)
    }
}
