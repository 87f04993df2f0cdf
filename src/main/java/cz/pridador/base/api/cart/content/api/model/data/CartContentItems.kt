/*
 * Cart contents: optional prices and installment info, the items, and a pending flag defaulting to
 * false.
 */
package cz.pridador.base.api.cart.content.api.model.data

public data class CartContentItems(
    val prices: CartContentPrices?,
    val installmentsOrderInformation: InstallmentsOrderInformation?,
    val items: List<CartItem>,
    val actionsPending: Boolean = false,
)
