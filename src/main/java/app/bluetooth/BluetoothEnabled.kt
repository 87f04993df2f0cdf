/*
 * Reports whether the Bluetooth adapter is switched on, as a boolean result.
 */
package app.bluetooth

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.BooleanResultFactory
import atd.strings.StringDecoder

class BluetoothEnabled(
    application: Application
) : BluetoothProvider(application) {
    companion object {
        @JvmField
        val NAME = StringDecoder.decode(-905522189696100L)
    }

    override fun collect(): DataValue {
        // No permission is checked here, and a missing adapter gives a null-or-blank error rather
        // than false.
        return getAdapter()?.isEnabled?.let { BooleanResultFactory(it) } ?: ErrorResult(ErrorReason.NULL_OR_BLANK)
    }
}
