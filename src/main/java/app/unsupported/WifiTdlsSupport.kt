/*
 * Reports whether tunneled direct link setup is supported as a boolean result, behind the shared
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

internal class WifiTdlsSupport(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        if (!hasWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        // isTdlsSupported is a plain boolean, so NULL_OR_BLANK here means only that wifiManager
        // was null.
        return wifiManager?.isTdlsSupported?.let {
            BooleanResultFactory(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-925240384552036L)
    }
}
