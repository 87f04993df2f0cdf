/*
 * Reports 6 GHz band support on Android 11 (API 30) and later as one of two decoded strings rather
 * than a boolean, and runs no permission check; older releases get UNSUPPORTED_OR_DEPRECATED.
 */
package app.unsupported

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

internal class Wifi6GhzSupport(application: Application) : WifiProvider(application) {
    override fun collect(): DataValue {
        // is6GHzBandSupported was added in API 30, and this early return keeps older devices from
        // reaching it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }

        return wifiManager
            ?.is6GHzBandSupported
            ?.let {
                // true selects the first decoded constant and false the second; NULL_OR_BLANK
                // arises only from a null wifiManager.
                if (it) {
                    StringResultFactory(decode(-924673448868964L))
                } else {
                    StringResultFactory(decode(-924682038803556L))
                }
            } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-924690628738148L)
    }
}
