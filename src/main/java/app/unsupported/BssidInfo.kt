/*
 * Reads the BSSID of the current Wi-Fi connection and returns it as a string result, but only
 * after the ACCESS_WIFI_STATE check shared through WifiProvider passes.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

internal class BssidInfo(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        // Returning early means no WifiManager call is made when the permission is missing.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // A null manager, null connection info or null BSSID all end in NULL_OR_BLANK; an empty
        // string would still be wrapped.
        return wifiManager
            ?.connectionInfo
            ?.bssid
            ?.let {
                StringResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-924527419980900L)
    }
}
