/*
 * Reads the SSID of the current Wi-Fi connection and returns it as a string result when
 * ACCESS_WIFI_STATE is granted.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

internal class WifiSsid(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // The SSID is passed on unchanged, including any surrounding quotes or placeholder text
        // the platform supplies; only null becomes NULL_OR_BLANK.
        return wifiManager
            ?.connectionInfo
            ?.ssid
            ?.let {
                StringResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925532442328164L)
    }
}
