/*
 * Gives the privacy routes a theme style that behaves like the one currently provided. Each
 * builder and property calls the same member on the wrapped AbstractThemeStyle with the same
 * arguments, so the results match it. The routes pass LocalThemeStyle.current in and provide the
 * wrapper under the same key.
 */
package app.privacy.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import app.theme.color.ColorTheme
import app.theme.style.AbstractThemeStyle
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.theme.common.ui.model.Buttons
import cz.pridador.base.theme.common.ui.model.Menu
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.theme.common.ui.model.Toolbar

/** Theme style that forwards everything to [delegate]. */
internal class ThemeDelegate(private val delegate: AbstractThemeStyle) : AbstractThemeStyle() {
    /**
     * The color builders pass the ColorTheme through unchanged and return the delegate's
     * ColorScheme.
     */
    override fun buildDefaultColors(colors: ColorTheme): ColorScheme = delegate.buildDefaultColors(colors)

    override fun buildAlternateColors(colors: ColorTheme): ColorScheme = delegate.buildAlternateColors(colors)

    /**
     * isDark is forwarded as is, so any light or dark handling happens in the delegate.
     */
    override fun buildSystemBars(isDark: Boolean, colors: ColorTheme): SystemBars = delegate.buildSystemBars(isDark, colors)

    override fun buildToolbar(isDark: Boolean, colors: ColorTheme): Toolbar = delegate.buildToolbar(isDark, colors)

    /**
     * These properties are getters that read the delegate on each access; no value is stored in
     * this class.
     */
    override val typography: AlzaTextTypography
        get() = delegate.typography
    override val buttons: Buttons
        get() = delegate.buttons
    override val shapes: Shapes
        get() = delegate.shapes
    override val menu: Menu
        get() = delegate.menu
    override val textStyles: Typography
        get() = delegate.textStyles
}
