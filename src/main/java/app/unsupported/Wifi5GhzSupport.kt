/*
 * Reports whether the device supports the 5 GHz band as a boolean result, without any permission
 * check.
 */
package app.unsupported

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder.decode

internal class Wifi5GhzSupport(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue =
        wifiManager
            ?.is5GHzBandSupported
            ?.let {
                BooleanResultFactory(it)
            } ?: ErrorResult(NULL_OR_BLANK)

    companion object {
        @JvmField
        val key = decode(-924600434424932L)
    }
}
