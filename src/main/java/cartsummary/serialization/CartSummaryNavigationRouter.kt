package cartsummary.serialization

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Navigation to the cart summary step; the deep link "order3" opens it with no selected delivery
 * address. The two values are those CartSummaryParams carries.
 */
interface CartSummaryNavigationRouter {

    fun toCartSummary(selectedDeliveryAddressId: Int?, analyticsPayment: String?): SideEffect
}
