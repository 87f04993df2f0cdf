/*
 * Returns the MMS user agent as a string result, with no version or permission check; the
 * deprecation warning on the read is suppressed.
 */
package atd.telephony

import android.app.Application
import atd.data.DataValue
import atd.strings.StringDecoder

public class MmsUserAgentProvider(
    application: Application
) : TelephonyProvider(application) {

    @Suppress("DEPRECATION")
    public override fun collect(): DataValue {
        // A null user agent or a missing TelephonyManager gives NULL_OR_BLANK.
        return telephonyManager?.mmsUserAgent?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922190957771876L)
    }
}
