/*
 * Reports whether TTY mode is supported as a boolean result, using TelephonyManager below Android
 * P and TelecomManager from P on. Only the P-and-later path requires a permission, and
 * hasPermission() passes if either of two permissions is granted.
 */
package atd.telephony

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import atd.data.DataValue
import atd.strings.StringDecoder
import app.ui2.PermissionUtils

public class TtyModeProvider(
    private val application: Application
) : TelephonyProvider(application) {

    /**
     * Because || short-circuits, the second permission is checked only when the first is not
     * granted.
     */
    private fun hasPermission(): Boolean {
        val granted = PackageManager.PERMISSION_GRANTED
        return PermissionUtils.checkPermissionAndOp(
            application,
            StringDecoder.decode(-921396388822116L)
        ) == granted || PermissionUtils.checkPermissionAndOp(
            application,
            StringDecoder.decode(-921551007644772L)
        ) == granted
    }

    override fun collect(): DataValue {
        // Below P no permission is checked, and the value comes from the base class
        // TelephonyManager.
        val isSupported: Boolean? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            telephonyManager?.isTtyModeSupported
        } else {
            // This return leaves collect() from inside the if expression, so isSupported is never
            // assigned in this case.
            if (!hasPermission()) {
                return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)
            }
            (application.getSystemService(StringDecoder.decode(-921362029083748L)) as? TelecomManager)
                ?.isTtySupported
        }

        // A missing TelephonyManager or TelecomManager ends as NULL_OR_BLANK.
        return isSupported?.let { DataValue.ResultFactory.BooleanResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-921752871107684L)
    }
}
