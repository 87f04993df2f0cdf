package atd.telephony

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.IntResult
import atd.strings.StringDecoder.decode

/**
 * Reports TelephonyManager.phoneType as an integer; a missing TelephonyManager gives NULL_OR_BLANK
 * instead of a default type.
 */
class PhoneTypeInfo(application: Application) : TelephonyProvider(application) {
    override fun query(): DataValue {
        return telephonyManager?.let {
            IntResult(it.phoneType)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-922775073324132L)
    }
}
