/*
 * Reports whether Wi-Fi Direct (peer-to-peer) is supported as a boolean result, after the shared
 * ACCESS_WIFI_STATE check.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder.decode

internal class WifiP2pSupport(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // With the permission granted, a device answer of false gives BooleanResultFactory(false),
        // while a null wifiManager gives NULL_OR_BLANK, so the two cases stay distinct.
        return wifiManager
            ?.isP2pSupported
            ?.let {
                BooleanResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925021341219940L)
    }
}
