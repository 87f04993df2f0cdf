/*
 * Returns the network operator name as a string result, except on CDMA phones.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class NetworkOperatorNameProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        // A CDMA phone is reported as NULL_OR_BLANK without any read, so it looks the same as a
        // missing name or a missing TelephonyManager.
        if (isCdmaPhone)
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)

        return telephonyManager?.networkOperatorName?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922556029992036L)
    }
}
