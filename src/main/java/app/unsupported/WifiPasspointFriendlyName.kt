/*
 * Reads the Passpoint provider's friendly name for the current Wi-Fi connection, returning a
 * string result on Android 10 (API 29) and later when ACCESS_WIFI_STATE is held.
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

internal class WifiPasspointFriendlyName(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        // passpointProviderFriendlyName was added in API 29, and returning here takes precedence
        // over the permission check that follows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }

        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // A non-Passpoint connection has a null name, so it reports NULL_OR_BLANK, as does a null
        // manager or null connection info.
        return wifiManager
            ?.connectionInfo
            ?.passpointProviderFriendlyName
            ?.let { StringResultFactory(it) }
            ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925459427884132L)
    }
}
