package app.theme.color

import androidx.compose.ui.graphics.Color
import cz.pridador.base.style.res.model.data.ColorBaseTheme

/**
 * Resolves a color from the given base theme; the result is the same packed long form used by the
 * theme getters (a Color), read with the theme as receiver (`MessageColor { green500 }`).
 */
fun interface MessageColor {
    operator fun ColorBaseTheme.invoke(): Color
}

/** The colour of [this] in [theme], for the readers that pass the theme as an argument. */
operator fun MessageColor.invoke(theme: ColorBaseTheme): Color = with(this) { theme.invoke() }
