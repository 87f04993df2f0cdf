/*
 * Reports the theme the user runs with as one analytics event at app startup. create injects the
 * theme repository, analytics provider and configuration provider. Then, on a Default-dispatcher
 * coroutine, it reads the current theme mode, maps it to one of four theme events and tracks it
 * wrapped in a general event.
 */
package cz.pridador.base.android.setup.ui.init

import app.navigation9.AnalyticsApiProvider
import android.content.Context
import androidx.startup.Initializer
import configuration.ConfigurationProvider
import cz.pridador.base.android.setup.ui.di.SetupUiComponent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.ThemeAnalyticsEvent
import cz.pridador.base.lib.setup.init.FirebaseInitializer
import extensions.resolve
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.ThemeMode
import themesettings.ThemeSettingsRepository

/**
 * Report analytics about theme used.
 */
class ThemeAnalyzerInitializer : Initializer<Unit> {

    /**
     * Listing FirebaseInitializer makes androidx.startup run it before this initializer, so it has
     * already run when the event is tracked.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(FirebaseInitializer::class.java)

    /**
     * The Default dispatcher keeps the repository read and the tracking call off the main thread
     * during startup.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Inject
    lateinit var themeSettingsRepository: ThemeSettingsRepository

    @Inject
    lateinit var analyticsApiProvider: AnalyticsApiProvider

    @Inject
    lateinit var configurationProvider: ConfigurationProvider

    override fun create(context: Context) {
        context.injectDependencies()

        scope.launch {
            // Only the current value of the observed mode is read, so later theme changes are not
            // reported here. The when has no else branch, so any new ThemeMode constant must be
            // mapped here before this compiles.
            val analyticsEvent = when (themeSettingsRepository.observeThemeMode().value) {
                ThemeMode.LIGHT -> ThemeAnalyticsEvent.FORCE_LIGHT
                ThemeMode.DARK -> ThemeAnalyticsEvent.FORCE_DARK
                ThemeMode.SYSTEM -> {
                    // In SYSTEM mode the device configuration decides. For example, SYSTEM with a
                    // dark system setting gives AUTO_DARK, and a light one gives AUTO_LIGHT.
                    val isSystemInDarkMode = configurationProvider.configuration().isSystemInDarkMode()
                    if (isSystemInDarkMode) {
                        ThemeAnalyticsEvent.AUTO_DARK
                    } else {
                        ThemeAnalyticsEvent.AUTO_LIGHT
                    }
                }
            }
            analyticsApiProvider.trackEvent(GeneralAnalyticsEvent.ThemeMode(analyticsEvent))
        }
    }

    private fun Context.injectDependencies() {
        val factory = resolve<SetupUiComponent.Factory>()

        factory.createComponent(
            factory
        ).inject(this@ThemeAnalyzerInitializer)
    }
}
