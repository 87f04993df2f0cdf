/*
 * Gathers the hardware addresses of every device paired with this adapter into a list result,
 * after checking the connect permission.
 */
package app.bluetooth

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.ListValue
import atd.strings.StringDecoder

class BondedDeviceAddresses(
    application: Application
) : BluetoothProvider(application) {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905449175252068L)
    }

    override fun collect(): DataValue {
        if (!hasConnectPermission()) {
            return DataValue.ErrorResult(ErrorReason.MISSING_PERMISSION)
        }
        val result = mutableListOf<String>()
        // A missing adapter or paired-device set leaves the list empty, and devices with a null
        // address are skipped.
        getAdapter()?.bondedDevices?.forEach {
            it?.address?.let(result::add)
        }
        // Zero paired devices give a null-or-blank error, not an empty list.
        return if (result.isNotEmpty()) {
            ListValue(result)
        } else {
            ErrorResult(ErrorReason.NULL_OR_BLANK)
        }
    }
}
