package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

/**
 * Reports the SIM operator string; only null maps to NULL_OR_BLANK, so an empty operator is still
 * a StringResultFactory.
 */
class SimOperatorInfo(application: Application) : TelephonyProvider(application) {
    override fun collect(): DataValue {
        return telephonyManager?.simOperator?.let {
            StringResultFactory(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-923067131100260L)
    }
}
