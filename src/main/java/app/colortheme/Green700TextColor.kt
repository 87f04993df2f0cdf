package app.colortheme

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor as TextColorFormat
import cz.pridador.base.style.res.model.data.ColorBaseTheme

/**
 * Gives the theme's green700 as the text color, so it follows whatever value the current theme
 * sets.
 */
public object Green700TextColor : TextColorFormat {
    override fun ColorBaseTheme.invoke(): Color =
        green700
}
