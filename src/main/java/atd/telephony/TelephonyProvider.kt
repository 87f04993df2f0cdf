/*
 * Serves as the base for the telephony collectors: it looks up TelephonyManager once per instance
 * and exposes permission and phone-type checks that subclasses combine in collect(). The manager
 * is fixed at construction, while each check is a getter that runs again on every access, so a
 * permission granted or revoked later is seen on the next collect() call.
 */
package atd.telephony

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import atd.data.DataCollector
import atd.strings.StringDecoder
import app.ui2.PermissionUtils

public abstract class TelephonyProvider(
    application: Application
) : DataCollector() {

    private val application: Application = application

    /**
     * Null when the service lookup returns nothing or an object of another type; the subclasses'
     * safe calls then reach their null fallbacks.
     */
    public val telephonyManager: TelephonyManager? =
        application.getSystemService(StringDecoder.decode(-923651246652516L)) as? TelephonyManager


    /**
     * A null manager counts as having no carrier privileges.
     */
    public val hasCarrierPrivileges: Boolean
        get() = telephonyManager?.hasCarrierPrivileges() == true


    /**
     * False when the manager is null, so callers go on to read the value.
     */
    public val isCdmaPhone: Boolean
        get() = telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_CDMA

    public val hasPermissionSinceO: Boolean
        get() {
            // Below O this returns false without consulting PermissionUtils.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false
            }

            return PermissionUtils.checkPermissionAndOp(
                application,
                StringDecoder.decode(-923951894363236L)
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Any result other than PERMISSION_GRANTED counts as not held.
     */
    public val hasStandardPermission: Boolean
        get() = PermissionUtils.checkPermissionAndOp(
            application,
            StringDecoder.decode(-923677016456292L)
        ) == PackageManager.PERMISSION_GRANTED

    public val hasExtraPermission: Boolean
        get() = PermissionUtils.checkPermissionAndOp(
            application,
            StringDecoder.decode(-923831635278948L)
        ) == PackageManager.PERMISSION_GRANTED
}
