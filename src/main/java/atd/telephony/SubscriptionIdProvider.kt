/*
 * Returns the subscription ID as an integer result from Android R on; earlier versions get
 * UNSUPPORTED_OR_DEPRECATED, and no permission check is made.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.strings.StringDecoder

public class SubscriptionIdProvider(
    application: Application
) : TelephonyProvider(application) {

    override fun collect(): DataValue {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED)

        // subscriptionId is a plain Int, so NULL_OR_BLANK here means only that TelephonyManager
        // was null.
        return telephonyManager?.subscriptionId?.let { DataValue.ResultFactory.IntResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-923578232208484L)
    }
}
