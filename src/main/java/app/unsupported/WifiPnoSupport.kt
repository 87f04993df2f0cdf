package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.BooleanResult
import atd.strings.StringDecoder.decode

internal class WifiPnoSupport(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // Without ACCESS_WIFI_STATE the result is MISSING_PERMISSION and the manager is never
        // touched.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // Reports preferred network offload support; a null manager gives NULL_OR_BLANK.
        return wifiManager
            ?.isPreferredNetworkOffloadSupported
            ?.let {
                BooleanResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925094355663972L)
    }
}
