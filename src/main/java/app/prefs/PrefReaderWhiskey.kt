/*
 * Reads one system setting whose name is decoded from a constant. It returns a normalized string
 * result, or a NULL_OR_BLANK error when the lookup returns null. KEY is a separately decoded
 * string for this reader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.prefs

import android.app.Application
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ResultFactory.StringResultFactory
import device.settings.SettingsReader
import atd.strings.StringDecoder

class PrefReaderWhiskey(application: Application) : SettingsReader(application) {
    override fun collect(): DataValue {
        val rawValue = getSystemSetting(StringDecoder.decode(-920412841311332L))
        // Only null is checked here, so an empty string still reaches normalize.
        return if (rawValue != null) {
            StringResultFactory.of(StringResultFactory.normalize(rawValue))
        } else {
            ErrorResult(ErrorResult.ErrorReason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val KEY = StringDecoder.decode(-920472970853476L)
    }
}
