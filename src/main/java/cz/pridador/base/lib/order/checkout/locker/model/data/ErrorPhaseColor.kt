/*
 * Supplies the Error phase's message color by reading blue500 from the ColorBaseTheme receiver.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

internal object ErrorPhaseColor : MessageColor {
    override fun ColorBaseTheme.invoke(): Color {
        return blue500
    }
}
