/*
 * Sets and resolves the app's UI language. saveLanguage stores the choice as the per-app locale
 * through AppCompatDelegate on the IO dispatcher. getCurrentLanguage reads that locale back, and
 * when none is set or it matches no listed language, it falls back to findLanguageFromConfig,
 * which picks the first device language that the app config allows.
 */
package app.country

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.Dispatchers
import app.cache.Supplier2
import app.device.DeviceInfoProvider
import app.language.Language
import app.permission.AppProvider
import kotlinx.coroutines.withContext
import java.util.Locale

class LanguageProvider(
    private val appConfigProvider: Supplier2,
    private val applicationLocalesProvider: Supplier2,
) {

    /**
     * Evaluated only on first access, so this instance does not see later changes to the device
     * languages.
     */
    private val supportedLocales: Lazy<List<Locale>> = lazy { (applicationLocalesProvider.get() as DeviceInfoProvider).buildDevice().languages.mapNotNull { Locale.forLanguageTag(it) } }

    suspend fun saveLanguage(language: Language) {
        withContext(Dispatchers.IO) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
        }
    }

    fun findLanguageFromConfig(): Language {
        val implicitConfig = (appConfigProvider.get() as AppProvider).getApp()
        val languageConfig = implicitConfig.languages
        // Device order decides the result: device languages [de, en] with config languages [en,
        // cs] give en.
        val appLanguage = supportedLocales.value.firstOrNull { locale ->
            languageConfig.any { it == locale.language }
        }
        return listOf(
            Language.Czech,
            Language.English,
            Language.Slovak,
            Language.Hungarian,
            Language.Polish,
            Language.German,
            Language.Finnish,
        ).firstOrNull { it.code == appLanguage?.language } ?: run {
            // The app config must be present before falling back to the default language
            (appConfigProvider.get() as AppProvider).getApp().appConfig!!
            // Reached when no device language is allowed by the config, or when the allowed one is
            // not in the list above.
            Language.English
        }
    }

    fun getCurrentLanguage(): Language {
        // Returns null when no per-app locale has been saved, because the list is then empty.
        val currentLocale = AppCompatDelegate.getApplicationLocales().get(0)
        var language: Language? = null
        if (currentLocale != null) {
            language = listOf(
                Language.Czech,
                Language.English,
                Language.Slovak,
                Language.Hungarian,
                Language.Polish,
                Language.German,
                Language.Finnish,
            ).firstOrNull { it.code == currentLocale.language }
        }
        return language ?: findLanguageFromConfig()
    }
}
