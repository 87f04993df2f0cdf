/*
 * Reports, as a boolean result, whether the app may request package installs. Below API 26, it
 * reads a string through the inherited readString and maps two decoded literals to true or false.
 * From API 26 on, it first requires a decoded name to appear among the package's requested
 * permissions and returns MISSING_PERMISSION if it does not. Only then does it ask
 * PackageManager.canRequestPackageInstalls.
 */
package app.status

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import atd.threading.BaseStatus
import atd.data.DataValue
import atd.strings.StringDecoder

class InstallPackagesStatus(private val application: Application) : BaseStatus(application) {

    @Suppress("DEPRECATION")
    private fun isInstallPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val info = application.packageManager.getPackageInfo(
            application.packageName,
            PackageManager.GET_PERMISSIONS
        )
        // This searches the app's own manifest-declared permission list, not its runtime grant
        // state. A null list or no exact match gives false.
        val granted = info?.requestedPermissions?.firstOrNull {
            it == StringDecoder.decode(
            -915581003103332L
        )
        }
            ?.isNotEmpty() == true
        return granted
    }

    /**
     * Uses an exact, case-sensitive match against two decoded literals. Any other string yields
     * null, which collect turns into NULL_OR_BLANK.
     */
    private fun parseBoolean(value: String): Boolean? {
        return when {
            value == StringDecoder.decode(
            -915563823234148L
        ) -> true
            value == StringDecoder.decode(
            -915572413168740L
        ) -> false
            else -> null
        }
    }

    override fun collect(): DataValue {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // On this path a null read and an unrecognised string both end in NULL_OR_BLANK.
            val raw = readString(StringDecoder.decode(-915460744019044L))
            return raw?.let(::parseBoolean)?.let {
                DataValue.ResultFactory.BooleanResultFactory.of(
                    DataValue.ResultFactory.BooleanResultFactory.normalize(it)
                )
            } ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        }

        if (!isInstallPermissionGranted()) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)
        }

        return DataValue.ResultFactory.BooleanResultFactory.of(
            DataValue.ResultFactory.BooleanResultFactory.normalize(
                application.getPackageManager().canRequestPackageInstalls()
            )
        )
    }

    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(
            -915769981664356L
        )
    }
}
