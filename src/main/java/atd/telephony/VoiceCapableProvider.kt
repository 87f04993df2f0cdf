/*
 * Reports whether the device supports voice calls as a boolean result, with no permission or
 * version check; only a null TelephonyManager gives NULL_OR_BLANK.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class VoiceCapableProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        return telephonyManager?.isVoiceCapable?.let { DataValue.ResultFactory.BooleanResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921825885551716L)
    }
}
