/*
 * Reports, as a boolean result, whether Wi-Fi scanning stays available while Wi-Fi is off, once
 * ACCESS_WIFI_STATE is confirmed.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder.decode

internal class WifiScanAlwaysAvailable(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // The flag is a plain boolean, so a null wifiManager is the only path to NULL_OR_BLANK.
        return wifiManager
            ?.isScanAlwaysAvailable
            ?.let {
                BooleanResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925167370108004L)
    }
}
