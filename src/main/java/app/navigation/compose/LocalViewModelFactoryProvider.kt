package app.navigation.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.messaging.AnalyticsViewModelFactoryProvider

/**
 * The view model factory provider of the hosting screen; null when none is provided, and
 * destinations then fall back to the default view model factory.
 */
val LocalViewModelFactoryProvider: ProvidableCompositionLocal<AnalyticsViewModelFactoryProvider?> =
    staticCompositionLocalOf { null }
