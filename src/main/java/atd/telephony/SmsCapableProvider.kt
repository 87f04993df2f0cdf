/*
 * Reports whether the device can send and receive SMS as a boolean result, with no permission or
 * version check.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class SmsCapableProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        // isSmsCapable is a plain Boolean, so only a null TelephonyManager leads to NULL_OR_BLANK.
        return telephonyManager?.isSmsCapable?.let { DataValue.ResultFactory.BooleanResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921289014639716L)
    }
}
