/*
 * Reads the hardware serial through Build.getSerial on Android 8 and later. It reports missing
 * permission when the call is refused or returns the sentinel compared below.
 */
package device.info

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class SerialInfo : DataCollector() {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-906200794528868L)
    }

    override fun collect(): DataValue {
        // Build.getSerial exists only from API 26 (O), so older releases are reported as
        // unsupported.
        if (SDK_INT < VERSION_CODES.O) {
            return ErrorResult(ErrorReason.UNSUPPORTED_OR_DEPRECATED)
        }
        return try {
            val serial = Build.getSerial()
            // A serial equal to this decoded constant counts as a permission denial rather than a
            // real serial.
            if (serial != StringDecoder.decode(-906136370019428L)) StringResultFactory(serial) else ErrorResult(ErrorReason.MISSING_PERMISSION)
        } catch (e: SecurityException) {
            // getSerial throws SecurityException when the caller lacks the required phone-state
            // privilege.
            ErrorResult(ErrorReason.MISSING_PERMISSION)
        }
    }
}
