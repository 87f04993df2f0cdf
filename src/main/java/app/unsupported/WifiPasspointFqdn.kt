/*
 * Reads the Passpoint FQDN of the current Wi-Fi connection as a string result from Android 10 (API
 * 29) on, checking the release before the ACCESS_WIFI_STATE permission.
 */
package app.unsupported

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

internal class WifiPasspointFqdn(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        // This order decides the reported reason: an API 28 device without the permission gets
        // UNSUPPORTED_OR_DEPRECATED, never MISSING_PERMISSION.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }

        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // The FQDN is null when the connection is not a Passpoint network, which maps to
        // NULL_OR_BLANK just as a null manager or null connection info does.
        return wifiManager
            ?.connectionInfo
            ?.passpointFqdn
            ?.let {
                StringResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925386413440100L)
    }
}
