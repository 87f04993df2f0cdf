package app.setup

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The factory of the setup API for the composition: app.compose.ContextLocalComposition provides
 * it around every fragment screen, built from the current Context and the setup callback.
 */
val LocalSetupApi: ProvidableCompositionLocal<Function0<*>> =
    staticCompositionLocalOf { error("LocalSetupApi is not provided") }
