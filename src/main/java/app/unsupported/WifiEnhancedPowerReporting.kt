package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.BooleanResult
import atd.strings.StringDecoder.decode

internal class WifiEnhancedPowerReporting(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // Without ACCESS_WIFI_STATE this returns MISSING_PERMISSION instead of querying the
        // manager.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // Only a missing manager gives NULL_OR_BLANK, since the flag itself is a plain boolean.
        return wifiManager
            ?.isEnhancedPowerReportingSupported
            ?.let {
                BooleanResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-924948326775908L)
    }
}
