package app.theme.style

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme style of the screens (buttons, menu, text styles, colour schemes). Without a provider
 * the default style is used.
 */
@JvmField
val LocalThemeStyle: ProvidableCompositionLocal<AbstractThemeStyle> =
    staticCompositionLocalOf { DefaultThemeStyle }
