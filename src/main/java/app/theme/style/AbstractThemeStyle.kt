package app.theme.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import app.theme.color.ColorTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.theme.common.ui.model.Buttons
import cz.pridador.base.theme.common.ui.model.Menu
import cz.pridador.base.theme.common.ui.model.NavigationBar
import cz.pridador.base.theme.common.ui.model.StatusBar
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.theme.common.ui.model.Toolbar

/**
 * Sealed base for theme styles; subclasses override only the values they change and inherit the
 * rest.
 */
internal sealed class AbstractThemeStyle {
    open val buttons: Buttons = Buttons()

    open val menu: Menu = Menu()

    open val textStyles: Typography = ThemeTypographyKey.materialTypography

    /**
     * RoundedCornerShape with an Int takes percent, so small is 8 percent, medium 4 and large
     * square.
     */
    open val shapes: Shapes = Shapes(
        small = RoundedCornerShape(8),
        medium = RoundedCornerShape(4),
        large = RoundedCornerShape(0),
    )

    open val typography: AlzaTextTypography = AlzaTextTypography(
        headlinePrimary = ThemeTypographyKey.headlinePrimary,
        headlineSecondary = ThemeTypographyKey.headlineSecondary,
        displayPrimary = ThemeTypographyKey.displayPrimary,
        displaySecondary = ThemeTypographyKey.displaySecondary,
        titleLarge = ThemeTypographyKey.titleLarge,
        titleMedium = ThemeTypographyKey.titleMedium,
        titleSmall = ThemeTypographyKey.titleSmall,
        bodyLarge = ThemeTypographyKey.bodyLarge,
        bodyMedium = ThemeTypographyKey.bodyMedium,
        bodySmall = ThemeTypographyKey.bodySmall,
        smallLarge = ThemeTypographyKey.smallLarge,
        small = ThemeTypographyKey.small,
        overline = ThemeTypographyKey.overline,
        smallText = ThemeTypographyKey.smallText,
    )

    /**
     * Light scheme; all surface container roles share gray9, while surface and background use
     * gray0.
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
     * Dark scheme mirrors the light one but uses gray0 for containers, gray2 for surfaceVariant
     * and gray3 for surfaceDim.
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
     * isDark is unused here; the status bar colour comes from the primary border either way.
     */
    open fun buildSystemBars(isDark: Boolean, colors: ColorTheme) = SystemBars(
        statusBar = StatusBar(colors.borders.primary, false),
        navigationBar = NavigationBar(),
    )

    /**
     * The background runs from primary to secondary border, and the shadow reuses the secondary
     * border colour.
     */
    open fun buildToolbar(isDark: Boolean, colors: ColorTheme) = Toolbar(
        backgroundStart = colors.borders.primary,
        backgroundEnd = colors.borders.secondary,
        shadowBorder = colors.borders.secondary,
        strokeColor = colors.borders.tertiary,
    )
}
