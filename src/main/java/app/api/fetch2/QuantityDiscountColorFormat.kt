/*
 * Colors a tier by its position: index 0, the first tier, gets red500 and every later tier gets
 * gray8.
 */
package app.api.fetch2

import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

class QuantityDiscountColorFormat(private val kind: Int) : MessageColor {

    override fun ColorBaseTheme.invoke() =
        if (kind == 0) {
            red500
        } else {
            gray8
        }
}
