/*
 * Message color that resolves to the theme's gray9 color.
 */
package app.scan

import cz.pridador.base.style.res.model.data.ColorBaseTheme
import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor

object GrayColorSelector : MessageColor {
    override fun ColorBaseTheme.invoke(): Color = gray9
}
