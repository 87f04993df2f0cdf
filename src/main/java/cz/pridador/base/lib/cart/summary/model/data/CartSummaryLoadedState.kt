/*
 * Holds the loaded cart summary as one immutable value, combining the country, the form and info
 * sections, the cart items and the footer with the approval and ordering flags.
 */
package cz.pridador.base.lib.cart.summary.model.data

import app.cache.KeyedItemList
import country.Country

/**
 * Being a data class, it compares by value and offers copy for changing single fields; the
 * nullable sections may be absent, and the two internal flags are visible only within this module.
 */
data class CartSummaryLoadedState(
    val country: Country,
    val addInfo: KeyedItemList<*>,
    val headerState: HeaderState?,
    val shortInfoWithPhone: ShortInfoWithPhone?,
    val userBillingForm: UserBillingForm,
    val deliveryForm: DeliveryForm?,
    val deliveryInfo: DeliveryInfo?,
    val billingInfo: BillingInfo?,
    val isicForm: IsicForm?,
    val consentsForm: ConsentsForm,
    val cartItems: CartItemsState,
    val summaryFooter: SummaryFooter,
    val regulatoryConsentsApproved: Boolean,
    internal val loginRequired: Boolean,
    internal val canCompleteOrder: Boolean,
)
