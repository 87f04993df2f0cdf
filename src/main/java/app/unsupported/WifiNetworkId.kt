package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.IntResult
import atd.strings.StringDecoder.decode

internal class WifiNetworkId(application: Application) : WifiProvider(application) {
    override fun query(): DataValue {
        // Permission is checked before reading connection info.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // The network id is reported as given, including any negative value; only a null manager
        // or null connection info gives NULL_OR_BLANK.
        return wifiManager
            ?.connectionInfo
            ?.networkId
            ?.let {
                IntResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925313398996068L)
    }
}
