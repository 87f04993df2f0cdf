package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.BooleanResult
import atd.strings.StringDecoder.decode

internal class WifiTdlsSupport(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // A denied ACCESS_WIFI_STATE returns MISSING_PERMISSION before any manager access.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // Reports TDLS support; only a null manager yields NULL_OR_BLANK.
        return wifiManager?.isTdlsSupported?.let {
            BooleanResult(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925240384552036L)
    }
}
