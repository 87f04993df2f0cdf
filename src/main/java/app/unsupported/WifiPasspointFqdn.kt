package app.unsupported

import android.app.Application
import android.os.Build
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.ErrorResult.Reason.UNSUPPORTED_OR_DEPRECATED
import atd.collector.DataValue.Result.StringResult
import atd.strings.StringDecoder.decode

internal class WifiPasspointFqdn(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // The version check runs before the permission check, so pre-Q devices report
        // UNSUPPORTED_OR_DEPRECATED even without permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }

        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // A null fully qualified domain name, such as on a connection that is not Passpoint,
        // yields NULL_OR_BLANK.
        return wifiManager
            ?.connectionInfo
            ?.passpointFqdn
            ?.let {
                StringResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925386413440100L)
    }
}
