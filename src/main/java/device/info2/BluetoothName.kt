/*
 * Reports the Bluetooth adapter's name as a string data value, using the connect-permission check
 * and the nullable adapter inherited from BluetoothProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package device.info2

import android.app.Application
import app.bluetooth.BluetoothProvider
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class BluetoothName(
    application: Application
) : BluetoothProvider(application) {

    override fun collect(): DataValue {
        // Permission is checked before the adapter is touched, so a missing grant gives
        // MISSING_PERMISSION; a missing adapter or a null name gives NULL_OR_BLANK.
        if (!hasConnectPermission()) return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)

        val name = adapter?.name

        return if (name == null) {
            DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        } else {
            StringResultFactory(name)
        }
    }

    companion object {

        @JvmField
        val label = StringDecoder.decode(-907042608118884)
    }
}
