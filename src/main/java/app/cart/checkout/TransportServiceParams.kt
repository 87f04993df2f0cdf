/*
 * Input to syncServiceSelection: the cart amount decides whether anything happens, and the
 * service's checked flag picks the repository call.
 */
package app.cart.checkout

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.product.detail.model.general.data.TransportService

data class TransportServiceParams(
    val amountInCart: AmountInCart,
    val service: TransportService,
) {
    override fun toString(): String = "Params(amountInCart=$amountInCart, service=$service)"
}
