package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.strings.StringDecoder

public class Line1NumberProvider(
    application: Application
) : TelephonyProvider(application) {

    /**
     * For example, on API 28 a device holding only the standard grant passes, while on API 29 the
     * same grant fails unless hasExtraPermission or hasPermissionSinceO is true;
     * hasPermissionSinceO is itself false below O.
     */
    private val hasRequiredPermission: Boolean
        get() {
            // The standard permission only counts below Android Q
            val additionalCheck = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                hasStandardPermission
            } else {
                false
            }
            return additionalCheck || hasExtraPermission || hasPermissionSinceO
        }

    public override fun collect(): DataValue {
        if (!hasRequiredPermission && !hasCarrierPrivileges)
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)

        return telephonyManager?.line1Number?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921971914439780L)
    }
}
