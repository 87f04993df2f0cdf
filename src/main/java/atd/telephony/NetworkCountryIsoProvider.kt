/*
 * Returns the network country ISO code as a string result, or NULL_OR_BLANK when the code or
 * TelephonyManager is null; NetworkCountryIsoAltProvider reads the same value under another KEY.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class NetworkCountryIsoProvider(
    application: Application
) : TelephonyProvider(application) {
    public override fun collect(): DataValue {
        return telephonyManager?.networkCountryIso?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922336986659940L)
    }
}
