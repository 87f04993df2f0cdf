package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.StringResult
import atd.strings.StringDecoder.decode

internal class WifiSsid(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // Without ACCESS_WIFI_STATE no SSID is read and MISSING_PERMISSION is returned.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // The SSID string is reported exactly as WifiInfo returns it; only null becomes
        // NULL_OR_BLANK.
        return wifiManager
            ?.connectionInfo
            ?.ssid
            ?.let {
                StringResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925532442328164L)
    }
}
