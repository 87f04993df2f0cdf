/*
 * Reports the device's modem count as an integer result, choosing the telephony API according to
 * the Android release.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder.decode

class PhoneCountInfo(application: Application) : TelephonyProvider(application) {
    override fun collect(): DataValue {
        // API 30 and later use activeModemCount, while earlier releases fall back to the
        // deprecated phoneCount; in either case a null telephonyManager leaves count null, which
        // yields NULL_OR_BLANK.
        val count = if (Build.VERSION.SDK_INT >= 30) {
            telephonyManager?.activeModemCount
        } else {
            @Suppress("DEPRECATION")
            telephonyManager?.phoneCount
        }

        return count?.let {
            IntResultFactory(it)
        } ?: ErrorResult(NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val key = decode(-922702058880100L)
    }
}
