/*
 * Returns, as a boolean result, whether the Wi-Fi stack supports enhanced power reporting, once
 * ACCESS_WIFI_STATE is confirmed through WifiProvider.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder.decode

internal class WifiEnhancedPowerReporting(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        // A missing permission returns MISSING_PERMISSION before wifiManager is touched.
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // The property is a plain boolean, so only a null wifiManager produces NULL_OR_BLANK.
        return wifiManager
            ?.isEnhancedPowerReportingSupported
            ?.let {
                BooleanResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-924948326775908L)
    }
}
