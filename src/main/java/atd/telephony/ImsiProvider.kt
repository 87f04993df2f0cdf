/*
 * Reads the subscriber ID and wraps it as a string result; a null ID, a missing TelephonyManager
 * and a SecurityException all end as NULL_OR_BLANK.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

/**
 * Provides the subscriber ID (IMSI) of the device.
 */
public class ImsiProvider(
    application: Application
) : TelephonyProvider(application) {

    public override fun collect(): DataValue {
        return try {
            val imsi = telephonyManager?.subscriberId
            imsi?.let { DataValue.ResultFactory.StringResultFactory(it) }
                ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        } catch (throwable: SecurityException) {
            // A denied read shows up here rather than through an up-front permission check, so it
            // reports NULL_OR_BLANK, not MISSING_PERMISSION.
            DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        }
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-923505217764452L)
    }
}
