/*
 * Supplies the green700 color from the ColorBaseTheme receiver as a MessageColor.
 */
package app.colortheme

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

public object Green700TextColor : MessageColor {
    override fun ColorBaseTheme.invoke(): Color =
        green700
}
