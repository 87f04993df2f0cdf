/*
 * Reports Wi-Fi round-trip-time support as a boolean result, reading a WifiManager flag before
 * Android 9 (API 28) and looking up a system feature through the package manager from API 28 on.
 */
package app.unsupported

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder.decode

internal class WifiRttSupport(private val application: Application) : WifiProvider(application) {

    override fun collect(): DataValue {
        // hasSystemFeature returns a plain boolean, so NULL_OR_BLANK can only arise below API 28,
        // when wifiManager is null.
        val supported = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            wifiManager?.isDeviceToApRttSupported
        } else {
            application.packageManager.hasSystemFeature(decode(-924763643182180L))
        }

        return supported?.let {
            BooleanResultFactory(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-924875312331876L)
    }
}
