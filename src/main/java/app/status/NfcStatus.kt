/*
 * Fetches a string through the inherited readString using a run-time-decoded key and returns it as
 * a collection result after CollectionResultFactory.normalize. A null read yields NULL_OR_BLANK.
 */
package app.status

import android.app.Application
import atd.threading.BaseStatus
import atd.data.DataValue
import atd.strings.StringDecoder

class NfcStatus(application: Application) : BaseStatus(application) {

    override fun collect(): DataValue {
        val value: String? = readString(StringDecoder.decode(-915078491929700L))
        return value?.let {
            // Unlike the string collectors, this wraps the value in a one-element list before
            // normalizing.
            DataValue.ResultFactory.CollectionResultFactory.of(
                DataValue.ResultFactory.CollectionResultFactory.normalize(kotlin.collections.listOf(it))
            )
        }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(
            -915172981210212L
        )
    }
}
