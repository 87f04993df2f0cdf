package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class RoamingProvider(
    application: Application
) : TelephonyProvider(application) {

    /**
     * There is no permission check here. A null manager or null value gives NULL_OR_BLANK.
     */
    override fun resolve(): DataValue {
        return telephonyManager?.isNetworkRoaming?.let { DataValue.Success.BooleanValue(it) }
            ?: DataValue.Failure(DataValue.Failure.Reason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921216000195684L)
    }
}
