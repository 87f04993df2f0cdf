/*
 * Reports whether the device is a world phone as a boolean result, guarded by the standard
 * permission alone.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class WorldPhoneProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        // Unlike the voicemail providers, carrier privileges do not count here, so a caller
        // without the standard grant gets MISSING_PERMISSION even with privileges.
        if (!hasStandardPermission) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)
        }
        return telephonyManager?.isWorldPhone?.let { DataValue.ResultFactory.BooleanResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921898899995748L)
    }
}
