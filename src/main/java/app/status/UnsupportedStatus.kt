/*
 * Always reports UNSUPPORTED_OR_DEPRECATED, with no Application and no read, under its own decoded
 * KEY.
 */
package app.status

import atd.data.DataCollector
import atd.data.DataValue
import atd.strings.StringDecoder

class UnsupportedStatus : DataCollector() {

    /**
     * The narrowed return type lets direct callers see ErrorResult without a cast.
     */
    override fun collect(): DataValue.ErrorResult {
        return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED)
    }

    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(
            -916414226758756L
        )
    }
}
