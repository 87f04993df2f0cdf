/*
 * Reports which package installed this application as a string result, or a null-or-blank error
 * when no installer name is recorded.
 */
package device.system

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

internal class InstallerSourceProvider(private val application: Application) : DataCollector() {
    /**
     * Package lookup failures are not caught here and reach the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun collect(): DataValue {
        val pm = application.packageManager
        val packageName = application.packageName
        // From API 30 the install source info replaces the per-package call that was deprecated at
        // that level.
        val installerSource: String?
        installerSource = if (Build.VERSION.SDK_INT >= 30) {
            pm.getInstallSourceInfo(packageName).installingPackageName
        } else {
            pm.getInstallerPackageName(packageName)
        }
        // A null name maps to the error result.
        return if (installerSource != null) StringResultFactory(
            installerSource
        ) else ErrorResult(ErrorReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910650380647524L)
    }
}
