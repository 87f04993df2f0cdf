/*
 * Supplies gray5 from whichever ColorBaseTheme it is invoked on.
 */
package app.compose2

import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

object TextColorSelector : MessageColor {
    override fun ColorBaseTheme.invoke() = gray5
}
