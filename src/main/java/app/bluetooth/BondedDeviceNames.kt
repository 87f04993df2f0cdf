/*
 * Lists the aliases of devices paired with this adapter. It reports an error on releases before R,
 * when the connect permission is missing, or when no alias is found.
 */
package app.bluetooth

import android.app.Application
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import atd.data.DataValue
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.ListValue
import atd.strings.StringDecoder

class BondedDeviceNames(
    application: Application
) : BluetoothProvider(application) {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905341801069668L)
    }

    override fun collect(): DataValue {
        // BluetoothDevice.getAlias is public only from Android 11 (API 30, R), so earlier releases
        // are reported as unsupported before any permission check.
        if (SDK_INT < VERSION_CODES.R) {
            return DataValue.ErrorResult(ErrorReason.UNSUPPORTED_OR_DEPRECATED)
        }
        if (!hasConnectPermission()) {
            return DataValue.ErrorResult(ErrorReason.MISSING_PERMISSION)
        }
        val result = mutableListOf<String>()
        getAdapter()?.bondedDevices?.forEach {
            it?.alias?.let(result::add)
        }
        // Devices with a null alias are skipped, and if none remain the result is a null-or-blank
        // error.
        return if (result.isNotEmpty()) {
            ListValue(result)
        } else {
            DataValue.ErrorResult(ErrorReason.NULL_OR_BLANK)
        }
    }
}
