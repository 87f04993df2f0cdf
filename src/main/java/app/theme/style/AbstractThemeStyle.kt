/*
 * Holds the base theme values that concrete styles override one at a time: button and menu models,
 * Material typography and shapes, the app's text styles, and builders that turn a ColorTheme into
 * light and dark colour schemes, system bars and a toolbar. The properties are fixed at
 * construction, while the builders receive the ColorTheme on each call.
 */
package app.theme.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import app.theme.color.ColorTheme
import app.theme.color.primary
import app.theme.color.secondary
import app.theme.color.tertiary
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.theme.common.ui.model.Buttons
import cz.pridador.base.theme.common.ui.model.Menu
import cz.pridador.base.theme.common.ui.model.NavigationBar
import cz.pridador.base.theme.common.ui.model.StatusBar
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.theme.common.ui.model.Toolbar

abstract class AbstractThemeStyle {
    open val buttons: Buttons = Buttons()

    open val menu: Menu = Menu()

    open val textStyles: Typography = ThemeTypographyKey.materialTypography

    /**
     * Int arguments to RoundedCornerShape are percentages of the shape's smaller side, so small
     * rounds at 8%, medium at 4%, and large has square corners.
     */
    open val shapes: Shapes = Shapes(
        small = RoundedCornerShape(8),
        medium = RoundedCornerShape(4),
        large = RoundedCornerShape(0),
    )

    /**
     * Every style is taken from ThemeTypographyKey unchanged; DefaultThemeStyle rebuilds this
     * whole set and resizes it from headline3 down.
     */
    open val typography: AlzaTextTypography = AlzaTextTypography(
        headline1Medium = ThemeTypographyKey.headline1Medium,
        headline1Bold = ThemeTypographyKey.headline1Bold,
        headline2Medium = ThemeTypographyKey.headline2Medium,
        headline2Bold = ThemeTypographyKey.headline2Bold,
        headline3Medium = ThemeTypographyKey.headline3Medium,
        headline3Bold = ThemeTypographyKey.headline3Bold,
        headline4Medium = ThemeTypographyKey.headline4Medium,
        headline4Bold = ThemeTypographyKey.headline4Bold,
        body1Regular = ThemeTypographyKey.body1Regular,
        body1Medium = ThemeTypographyKey.body1Medium,
        body1Bold = ThemeTypographyKey.body1Bold,
        body2Regular = ThemeTypographyKey.body2Regular,
        body2Medium = ThemeTypographyKey.body2Medium,
        body2Bold = ThemeTypographyKey.body2Bold,
    )

    /**
     * Light scheme: brand colour as primary, gray0 for surface and background with gray9 content,
     * and blue500 for secondary and its container. The container and variant surface roles are
     * gray9.
     */
    open fun buildDefaultColors(colors: ColorTheme) =
        lightColorScheme(
            primary = colors.brandPrimary,
            onPrimary = colors.gray9,
            secondary = colors.blue500,
            surface = colors.gray0,
            onSurface = colors.gray9,
            background = colors.gray0,
            onBackground = colors.gray9,

            secondaryContainer = colors.blue500,
            onSecondaryContainer = colors.gray9,

            surfaceContainer = colors.gray9,
            surfaceContainerLow = colors.gray9,
            surfaceContainerHigh = colors.gray9,
            surfaceVariant = colors.gray9,
        )

    /**
     * Differs from the light scheme by adding surfaceDim gray3 and surfaceBright gray0, and by
     * using gray0 for the secondary-container content and the container surfaces, with gray2 for
     * surfaceVariant.
     */
    open fun buildAlternateColors(colors: ColorTheme) =
        darkColorScheme(
            primary = colors.brandPrimary,
            onPrimary = colors.gray9,
            secondary = colors.blue500,
            surface = colors.gray0,
            surfaceDim = colors.gray3,
            surfaceBright = colors.gray0,
            onSurface = colors.gray9,
            background = colors.gray0,
            onBackground = colors.gray9,

            secondaryContainer = colors.blue500,
            onSecondaryContainer = colors.gray0,

            surfaceContainer = colors.gray0,
            surfaceContainerLow = colors.gray0,
            surfaceContainerHigh = colors.gray0,
            surfaceVariant = colors.gray2,
        )

    /**
     * The status bar takes colors.borders.primary, and the navigation bar keeps its defaults.
     */
    open fun buildSystemBars(isDark: Boolean, colors: ColorTheme) = SystemBars(
        statusBar = StatusBar(colors.borders.primary, false),
        navigationBar = NavigationBar(),
    )

    /**
     * The background uses the primary border colour, the navigation icon and text share the
     * secondary, and actions use the tertiary.
     */
    open fun buildToolbar(isDark: Boolean, colors: ColorTheme) = Toolbar(
        backgroundColor = colors.borders.primary,
        navColor = colors.borders.secondary,
        textColor = colors.borders.secondary,
        actionColor = colors.borders.tertiary,
    )
}
