/*
 * Bundles a cart amount with a product-detail accessory into one argument. Its toString prints the
 * full class name, while TransportServiceParams prints only Params.
 */
package app.cart.checkout

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory

internal data class ToggleItemServiceParams(
    val amountInCart: AmountInCart,
    val service: ProductDetailAccessory,
) {
    override fun toString(): String = "ToggleItemServiceParams(amountInCart=$amountInCart, service=$service)"
}
