/*
 * Returns the network country ISO code as a string result, with no permission or version check; it
 * reads the same property as NetworkCountryIsoProvider and differs only in its KEY.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class NetworkCountryIsoAltProvider(
    application: Application
) : TelephonyProvider(application) {
    public override fun collect(): DataValue {
        return telephonyManager?.networkCountryIso?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922410001103972L)
    }
}
