package app.unsupported

import android.app.Application
import atd.collector.DataValue
import atd.collector.DataValue.ErrorResult
import atd.collector.DataValue.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataValue.Result.BooleanResult
import atd.strings.StringDecoder.decode

/**
 * Reports 5 GHz band support, with no permission check; a null manager gives NULL_OR_BLANK.
 */
internal class Wifi5GhzSupport(application: Application) : WifiProvider(application) {
    override fun query(): DataValue =
        wifiManager
            ?.is5GHzBandSupported
            ?.let {
                BooleanResult(it)
            } ?: ErrorResult(NULL_OR_BLANK)

    companion object {
        @JvmField
        val key = decode(-924600434424932L)
    }
}
