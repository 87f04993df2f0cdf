/*
 * Reports the platform's multi-SIM support value as an integer result. It checks first for Android
 * Q, then for the standard permission or carrier privileges, and returns a distinct error reason
 * for each failure.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.strings.StringDecoder

public class MultiSimProvider(
    application: Application
) : TelephonyProvider(application) {

    @Suppress("DEPRECATION")
    public override fun collect(): DataValue {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED)
        }
        if (!hasStandardPermission && !hasCarrierPrivileges) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)
        }

        // isMultiSimSupported returns a platform int constant rather than a boolean, hence
        // IntResultFactory; the null fallback applies only when telephonyManager is null.
        return telephonyManager?.isMultiSimSupported()?.let { DataValue.ResultFactory.IntResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922263972215908L)
    }
}
