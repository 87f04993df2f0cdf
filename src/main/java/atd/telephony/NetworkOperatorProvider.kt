/*
 * Returns the network operator code as a string result, skipping the read on CDMA phones.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class NetworkOperatorProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        // A CDMA phone gets NULL_OR_BLANK, the same reason as a null value; isCdmaPhone is false
        // when TelephonyManager is null, so that case falls through to the fallback below.
        if (isCdmaPhone) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        }

        return telephonyManager?.networkOperator?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922483015548004L)
    }
}
