/*
 * Counts the locales in the application's configured locale list, returning an integer result on
 * newer platforms and an unsupported-or-deprecated error below that level.
 */
package device.locale

import android.app.Application
import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder

internal class LocaleCountProvider(private val application: Application) : DataCollector() {
    /**
     * The runtime version check keeps older devices from reaching the locale list call and failing
     * with a missing method.
     */
    override fun collect(): DataValue {
        // Configuration.getLocales() needs API 24
        return if (Build.VERSION.SDK_INT < 24) ErrorResult(ErrorReason.UNSUPPORTED_OR_DEPRECATED) else IntResultFactory(
            application.resources.configuration.locales.size()
        )
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910555891367012L)
    }
}
