package app.country

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.Dispatchers as SharedDispatchersHolder
import app.cache.Supplier2 as AppServiceProviderHolder
import app.device.DeviceInfoProvider as ApplicationLocales
import app.language.Language
import app.permission.AppProvider as AppProviderHolder
import kotlinx.coroutines.withContext
import java.util.Locale

class LanguageProvider(
    private val appConfigProvider: AppServiceProviderHolder,
    private val applicationLocalesProvider: AppServiceProviderHolder,
) {

    private val supportedLocales: Lazy<List<Locale>> = lazy { (applicationLocalesProvider.get() as ApplicationLocales).buildDevice().languages.mapNotNull { Locale.forLanguageTag(it) } }

    suspend fun saveLanguage(language: Language) {
        withContext(SharedDispatchersHolder.IO) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
        }
    }

    fun findLanguageFromConfig(): Language {
        val implicitConfig = (appConfigProvider.get() as AppProviderHolder).getApp()
        val languageConfig = implicitConfig.languages
        // Takes the first supported locale, in supported-locale order, whose language appears in
        // the config; config order does not decide.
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
            (appConfigProvider.get() as AppProviderHolder).getApp().appConfig!!
            Language.English
        }
    }

    fun getCurrentLanguage(): Language {
        // An empty application locale list yields null here, which defers to the config-based
        // language.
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
        // Falls back to the config both when no locale is set and when the set locale is
        // unsupported.
        return language ?: findLanguageFromConfig()
    }
}
