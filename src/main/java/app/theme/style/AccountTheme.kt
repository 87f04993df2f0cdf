package app.theme.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.color.ColorTheme
import app.theme.color.DefaultColorTheme

/**
 * The colour theme of the screens. Without a provider the light default theme is used.
 */
@JvmField
val LocalColorTheme: ProvidableCompositionLocal<ColorTheme> =
    staticCompositionLocalOf { DefaultColorTheme.INSTANCE }

/**
 * Entry point to the colour theme. The callers name the one composition local under several
 * names (and the holder itself as ThemeLocals, ColorLocals or ThemeColorKey); all of them are the
 * same [LocalColorTheme].
 */
object AccountTheme {
    @JvmField
    val localColors: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LocalColors: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val colors: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LocalColorTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val local: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val localColorTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val colorTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val localAccountThemeProvider1: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LocalTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LocalAccountTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val Local: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val theme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val localTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LOCAL_THEME: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val COLOR_THEME: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val accountColor: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val appTheme: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LocalAlzaColors: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val LocalThemeColors: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val COLORS: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    @JvmField
    val localAppColors: ProvidableCompositionLocal<ColorTheme> = app.theme.style.LocalColorTheme

    /** The theme style, the same local as the top-level [LocalThemeStyle]. */
    @JvmField
    val LocalThemeStyle: ProvidableCompositionLocal<AbstractThemeStyle> = app.theme.style.LocalThemeStyle

    /** The text styles, the same local as [ThemeTypographyKey.typography]. */
    @JvmField
    val typography = ThemeTypographyKey.typography

    /** The colour theme of the current composition. */
    val current: ColorTheme
        @Composable
        @ReadOnlyComposable
        get() = app.theme.style.LocalColorTheme.current
}
