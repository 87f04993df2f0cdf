/*
 * Returns the telephony phone type constant as an integer result, or NULL_OR_BLANK when
 * telephonyManager is null.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder.decode

class PhoneTypeInfo(application: Application) : TelephonyProvider(application) {
    override fun collect(): DataValue {
        // phoneType is a primitive int, so every value, including PHONE_TYPE_NONE (0), is wrapped
        // rather than treated as missing.
        return telephonyManager?.let {
            IntResultFactory(it.phoneType)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-922775073324132L)
    }
}
