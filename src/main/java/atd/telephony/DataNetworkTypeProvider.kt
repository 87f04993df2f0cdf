/*
 * Reports the current data network type as an integer result. It checks the API level first and
 * permission second, and each failed check returns its own error reason instead of a value.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.strings.StringDecoder

public class DataNetworkTypeProvider(
    application: Application
) : TelephonyProvider(application) {
    public override fun collect(): DataValue {
        // The version test runs first, so below N the result is UNSUPPORTED_OR_DEPRECATED even
        // when permission is also missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED)

        if (!hasStandardPermission && !hasCarrierPrivileges)
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)

        // dataNetworkType is a plain Int, so NULL_OR_BLANK here means only that telephonyManager
        // was null.
        return telephonyManager?.dataNetworkType?.let { DataValue.ResultFactory.IntResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922629044436068L)
    }
}
