/*
 * Reads the current theme once in the background and has PerformanceConfigRepository check it. The
 * result is recorded with BatteryWakeMonitor, and the theme is reported to SessionReporter only
 * when the check sets isSystemFace.
 */
package cz.pridador.base.lib.setup.init

import android.content.Context
import androidx.startup.Initializer
import cz.pridador.base.lib.setup.init.FirebaseInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androix.startup.KoinInitializer
import org.koin.java.KoinJavaComponent

class ThemeAnalyzerInitializer : Initializer<Unit> {

    private val analyzerLazy by lazy {
        KoinJavaComponent.get<BatteryWakeMonitor>(BatteryWakeMonitor::class.java)
    }
    private val themeLazy by lazy {
        KoinJavaComponent.get<PerformanceConfigRepository>(PerformanceConfigRepository::class.java)
    }
    private val logLazy by lazy { KoinJavaComponent.get<SessionReporter>(SessionReporter::class.java) }

    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(FirebaseInitializer::class.java, KoinInitializer::class.java)

    override fun create(context: Context) {
        scope.launch {
            // first() suspends until the theme flow emits, takes that single value and stops
            // collecting, so later theme changes are not seen here.
            val theme = themeLazy.theme.first()
            val analysis = themeLazy.checkTheme(theme)
            // Every analysis is recorded, whether or not the report follows.
            analyzerLazy.record(analysis)
            if (analysis.isSystemFace) {
                logLazy.report(theme)
            }
        }
    }
}
