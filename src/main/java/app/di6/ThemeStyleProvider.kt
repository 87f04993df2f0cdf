@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di6

import app.cart.collect.HeroBannerContinuation
import app.cart.collect.HeroBannerDefaults
import androidx.compose.ui.graphics.Color as ColorValue
import app.theme.color.ColorTheme
import app.theme.style.AbstractThemeStyle
import cz.pridador.base.theme.common.ui.model.NavigationBar
import cz.pridador.base.theme.common.ui.model.StatusBar
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.theme.common.ui.model.Toolbar

/**
 * The kind value picks the style: only 0 overrides the colours, system bars and toolbar, and any
 * other value falls back to AbstractThemeStyle for every method.
 */
class ThemeStyleProvider(val kind: Int) : AbstractThemeStyle() {

    override fun buildDefaultColors(colors: ColorTheme): HeroBannerContinuation =
        when (kind) {
            0 -> {
                val background = ColorValue.Default
                val gray9 = colors.gray9
                val blue500 = colors.blue500
                val gray0 = colors.gray0
                val gray1 = colors.gray1
                val gray9Second = colors.gray9
                val accent = colors.accent().value
                val gray9Third = colors.gray9
                // The arguments are positional, so their order must match the parameter order of
                // defaultColors. colors.gray9 is read several times and passed in different slots,
                // and the trailing numbers are passed through unchanged.
                HeroBannerDefaults.defaultColors(
                    background,
                    gray9,
                    blue500,
                    colors.blue500,
                    colors.gray9,
                    accent,
                    gray9Third,
                    gray0,
                    gray9Second,
                    gray1,
                    0L,
                    0L,
                    0L,
                    -254372,
                    65535,
                )
            }

            else -> super.buildDefaultColors(colors)
        }

    override fun buildAlternateColors(colors: ColorTheme): HeroBannerContinuation =
        when (kind) {
            0 -> {
                val background = ColorValue.Default
                val gray9 = colors.gray9
                val blue500 = colors.blue500
                val gray0 = colors.gray0
                val gray1 = colors.gray1
                val gray3 = colors.gray3
                val gray0Second = colors.gray0
                val gray9Second = colors.gray9
                val accent = colors.accent().value
                val gray9Third = colors.gray9
                // alternateColors takes two more arguments than defaultColors (gray0Second and
                // gray3), so this list cannot be copied between the two builders without
                // reordering.
                HeroBannerDefaults.alternateColors(
                    background,
                    gray9,
                    blue500,
                    colors.blue500,
                    colors.gray0,
                    accent,
                    gray9Third,
                    gray0,
                    gray9Second,
                    gray1,
                    gray0Second,
                    0L,
                    0L,
                    0L,
                    gray3,
                    -537125284,
                    65527,
                )
            }

            else -> super.buildAlternateColors(colors)
        }

    override fun buildSystemBars(dark: Boolean, colors: ColorTheme): SystemBars =
        when (kind) {
            0 -> {
                // defaultArgb is read but never passed on. Only background reaches the status bar.
                val defaultArgb = ColorValue.DefaultArgb
                val background = ColorValue.Default
                // The second flag is the inverse of dark, so it is true in the light theme and
                // false in the dark theme.
                val statusBar = StatusBar(background, !dark)
                val navigationBar = NavigationBar()
                SystemBars(statusBar, navigationBar)
            }

            else -> super.buildSystemBars(dark, colors)
        }

    override fun buildToolbar(dark: Boolean, colors: ColorTheme): Toolbar =
        when (kind) {
            // An alpha of 0f applied to gray1 or gray0 gives a fully transparent toolbar
            // background, so the light and dark choice only shows if the alpha changes.
            0 -> Toolbar(
                background = ColorValue.withAlpha(
                    0f,
                    if (dark) colors.gray1 else colors.gray0
                ),
                icons = colors.gray8,
                backgroundInSearch = colors.gray8,
                backgroundInSearchShadow = colors.gray8,
            )

            else -> super.buildToolbar(dark, colors)
        }
}
