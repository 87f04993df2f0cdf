/*
 * Concrete theme held as a single object that overrides every property and builder of the base
 * except shapes and the toolbar. It sets button sizes from ButtonTokens, gives fixed font sizes to
 * the Material and app text styles, and makes primary transparent in both colour schemes. Styles
 * are resized with copy, so their weights, families and other attributes stay as
 * ThemeTypographyKey defines them.
 */
package app.theme.style

import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.color.ColorTheme
import app.theme.color.primary
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.theme.common.ui.model.Buttons
import cz.pridador.base.theme.common.ui.model.Menu
import cz.pridador.base.theme.common.ui.model.SystemBars
import androidx.compose.ui.graphics.Color

internal object DefaultThemeStyle : AbstractThemeStyle() {
    /**
     * Each size takes its height from the *Content token, its text size from *Border and its
     * description size from *Pad. Large reuses the normal text and description sizes, so only its
     * height differs from normal.
     */
    override val buttons = Buttons(
        small = Buttons.Small(
            height = ButtonTokens.smallContent,
            textSize = ButtonTokens.smallBorder,
            descriptionSize = ButtonTokens.smallPad,
        ),
        normal = Buttons.Normal(
            height = ButtonTokens.normalContent,
            textSize = ButtonTokens.normalBorder,
            descriptionSize = ButtonTokens.normalPad,
        ),
        large = Buttons.Large(
            height = ButtonTokens.largeContent,
            textSize = ButtonTokens.normalBorder,
            descriptionSize = ButtonTokens.normalPad,
        ),
    )

    /**
     * Only the vertical padding is given; the other Menu fields keep their defaults.
     */
    override val menu = Menu(
        verticalContentPadding = 12.dp,
    )

    /**
     * Starts from the same Material typography as the base and fixes one size per group: display
     * 24sp, headline 20sp, title 16sp, body 20sp and label 16sp, whatever the base sizes of the
     * large, medium and small variants were.
     */
    override val textStyles = ThemeTypographyKey.materialTypography.let { typography ->
        Typography(
            displayLarge = typography.displayLarge.copy(fontSize = 24.sp),
            displayMedium = typography.displayMedium.copy(fontSize = 24.sp),
            displaySmall = typography.displaySmall.copy(fontSize = 24.sp),

            headlineLarge = typography.headlineLarge.copy(fontSize = 20.sp),
            headlineMedium = typography.headlineMedium.copy(fontSize = 20.sp),
            headlineSmall = typography.headlineSmall.copy(fontSize = 20.sp),

            titleLarge = typography.titleLarge.copy(fontSize = 16.sp),
            titleMedium = typography.titleMedium.copy(fontSize = 16.sp),
            titleSmall = typography.titleSmall.copy(fontSize = 16.sp),

            bodyLarge = typography.bodyLarge.copy(fontSize = 20.sp),
            bodyMedium = typography.bodyMedium.copy(fontSize = 20.sp),
            bodySmall = typography.bodySmall.copy(fontSize = 20.sp),

            labelLarge = typography.labelLarge.copy(fontSize = 16.sp),
            labelMedium = typography.labelMedium.copy(fontSize = 16.sp),
            labelSmall = typography.labelSmall.copy(fontSize = 16.sp),
            // No *Emphasized styles: material3 1.4.0 keeps their getters internal (get...Emphasized$material3).
        )
    }

    /**
     * The first four headline styles keep their base sizes. From headline3 down the sizes step to
     * 18, 16, 16 and 14sp, so for example body2Bold keeps its bold weight but becomes 14sp.
     */
    override val typography: AlzaTextTypography = AlzaTextTypography(
        headline1Medium = ThemeTypographyKey.headline1Medium,
        headline1Bold = ThemeTypographyKey.headline1Bold,
        headline2Medium = ThemeTypographyKey.headline2Medium,
        headline2Bold = ThemeTypographyKey.headline2Bold,
        headline3Medium = ThemeTypographyKey.headline3Medium.copy(fontSize = 18.sp),
        headline3Bold = ThemeTypographyKey.headline3Bold.copy(fontSize = 18.sp),
        headline4Medium = ThemeTypographyKey.headline4Medium.copy(fontSize = 16.sp),
        headline4Bold = ThemeTypographyKey.headline4Bold.copy(fontSize = 16.sp),
        body1Regular = ThemeTypographyKey.body1Regular.copy(fontSize = 16.sp),
        body1Medium = ThemeTypographyKey.body1Medium.copy(fontSize = 16.sp),
        body1Bold = ThemeTypographyKey.body1Bold.copy(fontSize = 16.sp),
        body2Regular = ThemeTypographyKey.body2Regular.copy(fontSize = 14.sp),
        body2Medium = ThemeTypographyKey.body2Medium.copy(fontSize = 14.sp),
        body2Bold = ThemeTypographyKey.body2Bold.copy(fontSize = 14.sp),
    )

    /**
     * Unlike the base, primary is Color.Transparent and background from the primary tab colour; roles
     * not listed keep the library defaults.
     */
    override fun buildDefaultColors(colors: ColorTheme) =
        lightColorScheme(
            primary = Color.Transparent,
            onPrimary = colors.gray9,
            secondary = colors.blue500,
            surface = colors.gray0,
            onSurface = colors.gray9,
            background = colors.tabs.primary,
            onBackground = colors.gray9,

            secondaryContainer = colors.blue500,
            onSecondaryContainer = colors.gray9,
        )

    /**
     * Mirrors the light override with a transparent primary and a tab-coloured background. It has
     * no surfaceContainer or surfaceVariant entries, so those fall back to darkColorScheme
     * defaults instead of the base's gray0 and gray2.
     */
    override fun buildAlternateColors(colors: ColorTheme) =
        darkColorScheme(
            primary = Color.Transparent,
            onPrimary = colors.gray9,
            secondary = colors.blue500,
            surface = colors.gray0,
            surfaceDim = colors.gray3,
            surfaceBright = colors.gray0,
            onSurface = colors.gray9,
            background = colors.tabs.primary,
            onBackground = colors.gray9,

            secondaryContainer = colors.blue500,
            onSecondaryContainer = colors.gray0,
        )

    override fun buildSystemBars(isDark: Boolean, colors: ColorTheme): SystemBars {
        // Starts from the base bars so that the status bar keeps its colors.borders.primary
        // colour; only the fields passed below change.
        val bars = super.buildSystemBars(isDark, colors)
        // Arguments are positional in declaration order: status bar, navigation bar, then a third
        // field set to 2.
        return bars.copy(
            // No translucent = false: StatusBar in this build has no translucent property.
            bars.statusBar.copy(darkIcons = false),
            bars.navigationBar.copy(false, false),
            2,
        )
    }
}
