/*
 * Reports whether the device is roaming on the current network as a boolean result, with no
 * permission or version check.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class RoamingProvider(
    application: Application
) : TelephonyProvider(application) {

    override fun collect(): DataValue {
        // isNetworkRoaming is a plain Boolean, so the fallback applies only when TelephonyManager
        // is null.
        return telephonyManager?.isNetworkRoaming?.let { DataValue.ResultFactory.BooleanResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921216000195684L)
    }
}
