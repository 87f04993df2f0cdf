/*
 * Supplies the Material light and dark color schemes, the system bar styles and the toolbar style
 * for the app theme, all derived from one ColorTheme. For kind 0, each of the four builders
 * returns its own values; any other kind defers every builder to AbstractThemeStyle. The
 * file-level suppressions let it extend and call members that would otherwise be invisible from
 * this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.color.ColorTheme
import app.theme.style.AbstractThemeStyle
import cz.pridador.base.theme.common.ui.model.NavigationBar
import cz.pridador.base.theme.common.ui.model.StatusBar
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.theme.common.ui.model.Toolbar

class ThemeStyleProvider(val kind: Int) : AbstractThemeStyle() {

    override fun buildDefaultColors(colors: ColorTheme): ColorScheme =
        when (kind) {
            0 -> {
                // The same transparent color serves as primary here, as primary in the dark
                // scheme, and as the status bar color.
                val background = Color.Transparent
                val gray9 = colors.gray9
                val blue500 = colors.blue500
                val gray0 = colors.gray0
                val gray1 = colors.gray1
                val gray9Second = colors.gray9
                // The accent is built from accentValue converted to ULong, which Color takes as
                // its packed internal value rather than as an ARGB Int, and it becomes the scheme
                // background.
                val accent = Color(colors.accentValue.toULong())
                val gray9Third = colors.gray9
                // Only these roles are set (the compiled call's default mask leaves every other role
                // at the Material default); colors.gray9 is read several times for different roles.
                lightColorScheme(
                    primary = background,
                    onPrimary = gray9,
                    secondary = blue500,
                    secondaryContainer = colors.blue500,
                    onSecondaryContainer = colors.gray9,
                    background = accent,
                    onBackground = gray9Third,
                    surface = gray0,
                    onSurface = gray9Second,
                    surfaceVariant = gray1,
                )
            }

            else -> super.buildDefaultColors(colors)
        }

    override fun buildAlternateColors(colors: ColorTheme): ColorScheme =
        when (kind) {
            0 -> {
                val background = Color.Transparent
                val gray9 = colors.gray9
                val blue500 = colors.blue500
                val gray0 = colors.gray0
                val gray1 = colors.gray1
                // gray3 is read only in the dark scheme, where it becomes surfaceDim.
                val gray3 = colors.gray3
                val gray0Second = colors.gray0
                val gray9Second = colors.gray9
                val accent = Color(colors.accentValue.toULong())
                val gray9Third = colors.gray9
                // The dark scheme sets two more roles than the light one (surfaceBright and
                // surfaceDim), and its onSecondaryContainer is gray0 instead of gray9.
                darkColorScheme(
                    primary = background,
                    onPrimary = gray9,
                    secondary = blue500,
                    secondaryContainer = colors.blue500,
                    onSecondaryContainer = colors.gray0,
                    background = accent,
                    onBackground = gray9Third,
                    surface = gray0,
                    onSurface = gray9Second,
                    surfaceVariant = gray1,
                    surfaceBright = gray0Second,
                    surfaceDim = gray3,
                )
            }

            else -> super.buildAlternateColors(colors)
        }

    override fun buildSystemBars(dark: Boolean, colors: ColorTheme): SystemBars =
        when (kind) {
            0 -> {
                val background = Color.Transparent
                // The flag is the inverse of dark, so dark = false passes true and dark = true
                // passes false. No value from colors is read for either bar.
                val statusBar = StatusBar(background, !dark)
                // The navigation bar keeps NavigationBar's own defaults in every mode.
                val navigationBar = NavigationBar()
                SystemBars(statusBar, navigationBar)
            }

            else -> super.buildSystemBars(dark, colors)
        }

    override fun buildToolbar(dark: Boolean, colors: ColorTheme): Toolbar =
        when (kind) {
            0 -> Toolbar(
                backgroundColor = (if (dark) colors.gray1 else colors.gray0).copy(alpha = 0f),
                navColor = colors.gray8,
                textColor = colors.gray8,
                actionColor = colors.gray8,
            )

            else -> super.buildToolbar(dark, colors)
        }
}
