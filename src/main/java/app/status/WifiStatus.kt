/*
 * Fetches a string through the inherited readString with a key decoded at run time, normalizes it
 * and returns it as a string result. A null read yields NULL_OR_BLANK.
 */
package app.status

import android.app.Application
import atd.threading.BaseStatus
import atd.data.DataValue
import atd.strings.StringDecoder

class WifiStatus(application: Application) : BaseStatus(application) {

    override fun collect(): DataValue {
        val value: String? = readString(StringDecoder.decode(-916783593946212L))
        return value?.let {
            DataValue.ResultFactory.StringResultFactory.of(
                DataValue.ResultFactory.StringResultFactory.normalize(
                    it
                )
            )
        }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(
            -916860903357540L
        )
    }
}
