/*
 * Picks a theme color for one quantity-discount tier by comparing that tier's amount with the
 * selected tier's amount.
 */
package app.api.fetch2

import app.theme.color.MessageColor
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.style.res.model.data.ColorBaseTheme

class AmountColorFormat(private val discount: ProductQuantityDiscount, private val otherDiscount: ProductQuantityDiscount, private val kind: Int) :
    MessageColor {
    /**
     * Equal amounts give red500 and any other pair gives gray8, for either kind.
     */
    override fun ColorBaseTheme.invoke() = when (kind) {
        0 -> if (discount.amount == otherDiscount.amount) red500 else gray8
        else -> if (discount.amount == otherDiscount.amount) red500 else gray8
    }
}
