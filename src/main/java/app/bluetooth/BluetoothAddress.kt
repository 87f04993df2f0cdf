/*
 * Reports the local Bluetooth adapter's hardware address as a string result, or an error value
 * when the permissions are missing or no adapter or address is available.
 */
package app.bluetooth

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BluetoothAddress(
    application: Application
) : BluetoothProvider(application) {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905255901723748L)
    }

    override fun collect(): DataValue {
        // Either permission is enough, so this fails only when both are denied.
        if (!hasConnectPermission() && !hasLocalMacPermission()) {
            return DataValue.ErrorResult(ErrorReason.MISSING_PERMISSION)
        }

        return getAdapter()?.address?.let { StringResultFactory(it) } ?: ErrorResult(ErrorReason.NULL_OR_BLANK)
    }
}
