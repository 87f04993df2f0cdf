/*
 * Reports the network ID of the current Wi-Fi connection as an integer result, gated on
 * ACCESS_WIFI_STATE.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder.decode

internal class WifiNetworkId(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // networkId is a primitive int that is -1 when no network is connected, so that case
        // yields IntResultFactory(-1) rather than an error; NULL_OR_BLANK comes only from a null
        // manager or null connection info.
        return wifiManager
            ?.connectionInfo
            ?.networkId
            ?.let {
                IntResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925313398996068L)
    }
}
