/*
 * Returns the carrier name of the current SIM as a string result from Android 9 (API 28) on, and
 * reports older releases as unsupported.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

class SimCarrierIdNameInfo(application: Application) : TelephonyProvider(application) {
    override fun collect(): DataValue {
        if (Build.VERSION.SDK_INT < 28) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }

        // simCarrierIdName is a CharSequence that may be null for an unknown carrier; toString()
        // converts it for StringResultFactory, and a null at either step gives NULL_OR_BLANK.
        return telephonyManager?.simCarrierIdName?.let {
            StringResultFactory(it.toString())
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-922921102212196L)
    }
}
