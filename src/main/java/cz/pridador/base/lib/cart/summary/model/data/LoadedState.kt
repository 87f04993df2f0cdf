/*
 * Holds the full cart-summary screen state once loaded: country, forms, delivery and billing info,
 * cart items and footer.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import country.Country

/**
 * Nullable sections may be absent; loginRequired and canCompleteOrder are internal, so they can't
 * be read outside the module.
 */
public data class LoadedState(
    val country: Country,
    val addInfo: List<CartAddInfo>,
    val headerState: HeaderState?,
    val shortInfoWithPhone: ShortInfoWithPhone?,
    val userBillingForm: UserBillingForm,
    val deliveryForm: DeliveryForm?,
    val deliveryInfo: DeliveryInfo?,
    val billingInfo: BillingInfo?,
    val isicForm: IsicForm?,
    val newsForm: NewsForm,
    val consentsForm: ConsentsForm,
    val cartItems: CartItemsState,
    val summaryFooter: SummaryFooter,
    internal val loginRequired: Boolean,
    internal val canCompleteOrder: Boolean
)
