/*
 * Carries the buy-section inputs: the product detail, whether the user owns it, and the nullable
 * quick-order flag and cart amount.
 */
package app.productdetail4

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail

data class ProductBuyParams(
    val productDetail: OldProductDetail,
    val userOwns: Boolean,
    val canBuyQuickOrder: Boolean?,
    val amountInCart: AmountInCart?
) {
    /**
     * Prints the label Params rather than the class name used by the generated data-class form.
     */
    override fun toString(): String =
        "Params(productDetail=" + productDetail + ", userOwns=" + userOwns +
            ", canBuyQuickOrder=" + canBuyQuickOrder + ", amountInCart=" + amountInCart + ")"
}
