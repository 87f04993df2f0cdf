package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.BooleanResult
import atd.strings.StringDecoder.decode

internal class WifiScanAlwaysAvailable(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // Permission comes first, so MISSING_PERMISSION takes precedence over a null manager.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // Reports whether scanning stays available while Wi-Fi is off; null manager gives
        // NULL_OR_BLANK.
        return wifiManager
            ?.isScanAlwaysAvailable
            ?.let {
                BooleanResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925167370108004L)
    }
}
