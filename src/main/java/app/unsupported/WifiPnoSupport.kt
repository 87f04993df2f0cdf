/*
 * Reports whether the device supports preferred network offload as a boolean result, gated on the
 * ACCESS_WIFI_STATE check from WifiProvider.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder.decode

internal class WifiPnoSupport(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        // The permission is checked again on every collect call, so a permission granted later
        // takes effect on the next call.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // isPreferredNetworkOffloadSupported is a plain boolean, so NULL_OR_BLANK means
        // wifiManager was null.
        return wifiManager
            ?.isPreferredNetworkOffloadSupported
            ?.let {
                BooleanResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925094355663972L)
    }
}
