/*
 * Returns the voicemail alpha tag as a string result when the standard permission or carrier
 * privileges are held, and MISSING_PERMISSION otherwise.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class VoiceMailAlphaTagProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        if (!hasStandardPermission && !hasCarrierPrivileges) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)
        }

        // A null tag and a null TelephonyManager both give NULL_OR_BLANK, so callers cannot tell
        // them apart.
        return telephonyManager?.voiceMailAlphaTag?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-924166642728036L)
    }
}
