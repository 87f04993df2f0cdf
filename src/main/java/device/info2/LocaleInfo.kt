/*
 * Reports the application's current locale as language-country; language "de" with country "DE"
 * gives "de-DE".
 */
package device.info2

import android.app.Application
import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class LocaleInfo(
    private val application: Application
) : DataCollector() {

    override fun collect(): DataValue {

        // From API 24 (N), the first entry of the locale list is the top preference; older
        // releases expose only the single deprecated locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            application.resources.configuration.locales[0]
        } else {

            application.resources.configuration.locale
        }

        val language = locale.language
        val country = locale.country

        // Both parts are required, so a locale with language "en" but an empty country is reported
        // as NULL_OR_BLANK.
        return if (language.isEmpty() || country.isEmpty()) {

            DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        } else {

            StringResultFactory("$language-$country")
        }
    }

    companion object {

        @JvmField
        val label = StringDecoder.decode(-907764162624612)
    }
}
