/*
 * Filters the configured language codes down to those equal to the code of one of seven known
 * Language objects. Preference settings under the LANGUAGE key are built only on first use.
 */
package settings3

import app.auth.storage.UserPreferenceKeys
import config.AppConfig
import app.locale.FlowMapper
import app.language.Language
import app.locale.LocaleA
import app.locale.LocaleB
import app.locale.LocaleC
import app.locale.LocaleD
import app.locale.LocaleE
import app.locale.LocaleF
import preferences.PreferencesProvider

class LanguageRepository(
    val appConfig: AppConfig,
    settingsFactory: PreferencesProvider
) {

    /**
     * Being lazy, settingsFactory is not called when the repository is constructed.
     */
    private val settings by lazy {
        settingsFactory.createSettings(UserPreferenceKeys.LANGUAGE)
    }

    fun getSupportedLanguages(): List<String> {
        // The result keeps appConfig order and any duplicates. The code list is rebuilt for each
        // configured entry, so five languages build it five times.
        return appConfig.languages.toList().filter { language ->
            val codes = arrayOf<Language>(
                LocaleA,
                LocaleB,
                LocaleC,
                LocaleD,
                LocaleF,
                LocaleE,
                FlowMapper
            ).toList().map { it.code }
            if (language in codes) {
                true
            } else {
                false
            }
        }
    }

}
