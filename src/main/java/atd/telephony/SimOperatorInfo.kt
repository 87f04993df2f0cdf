package atd.telephony

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.StringResult
import atd.strings.StringDecoder.decode

/**
 * Reports the SIM operator string; only null maps to NULL_OR_BLANK, so an empty operator is still
 * a StringResult.
 */
class SimOperatorInfo(application: Application) : TelephonyProvider(application) {
    override fun query(): DataValue {
        return telephonyManager?.simOperator?.let {
            StringResult(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-923067131100260L)
    }
}
