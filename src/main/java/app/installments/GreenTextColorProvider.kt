package app.installments

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

/**
 * Message color that resolves to green500 from whichever ColorBaseTheme it is invoked on.
 */
object GreenTextColorProvider : MessageColor {
    override fun ColorBaseTheme.invoke(
    ): Color = green500
}
