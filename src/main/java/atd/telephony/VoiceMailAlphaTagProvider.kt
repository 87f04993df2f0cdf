package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class VoiceMailAlphaTagProvider(
    application: Application
) : TelephonyProvider(application) {

    /**
     * Carrier privileges can stand in for the standard permission. Without either, the manager is
     * never queried.
     */
    public override fun resolve(): DataValue {
        if (!hasStandardPermission && !hasCarrierPrivileges) {
            return DataValue.Failure(DataValue.Failure.Reason.MISSING_PERMISSION)
        }

        return telephonyManager?.voiceMailAlphaTag?.let { DataValue.Success.StringValue(it) }
            ?: DataValue.Failure(DataValue.Failure.Reason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-924166642728036L)
    }
}
