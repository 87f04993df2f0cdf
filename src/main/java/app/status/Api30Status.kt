/*
 * On API 30 and later, fetches a string through the inherited readString using a run-time-decoded
 * key, and returns it normalized as a string result. Releases below R get
 * UNSUPPORTED_OR_DEPRECATED and a null read gets NULL_OR_BLANK.
 */
package app.status

import android.app.Application
import android.os.Build
import atd.threading.BaseStatus
import atd.data.DataValue
import atd.strings.StringDecoder

class Api30Status(application: Application) : BaseStatus(application) {

    override fun collect(): DataValue {
        // Checked before any read, so readString is never called below R.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED)
        }

        val value: String? = readString(StringDecoder.decode(-916160823688292L))
        return value?.let {
            DataValue.ResultFactory.StringResultFactory.of(
                DataValue.ResultFactory.StringResultFactory.normalize(it)
            )
        }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(
            -916229543165028L
        )
    }
}
