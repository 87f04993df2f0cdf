/*
 * Turns a delivery and payment selection into cart analytics work. invoke observes the cart items
 * and builds a flow chain from them. Each emission goes through AnalyticsEventLambda, which
 * receives the params and this use case, and the error handler for the cart wraps the resulting
 * flow. The flow is then passed to af1.w_2.x. Any exception, including a failed repository cast,
 * comes back as a failed Result.
 */
package app.deliverypayment2

import analyticsflow.AnalyticsEventLambda
import analyticsflow.CartFlowLambda
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart2.CartItemsRepositoryImpl
import cz.pridador.base.lib.deliverypayment.model.data.group.Payment
import errorhandling.ErrorHandlerHolder
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.transformLatest

data class AnalyticsAddDeliveryPaymentUseCase(
    val analyticsNavigationRouter: AnalyticsApiProvider,
    val cartItemsRepository: CartItemsRepository,
    val userRepository: UserRepository,
) : suspend (DeliveryPaymentParams) -> Result<Unit> {
    /**
     * These mutable fields are reachable by AnalyticsEventLambda through this; they are declared
     * outside the constructor, so data-class equals, hashCode and copy ignore them.
     */
    var selectedPayment: Payment? = null
    val selectedDeliveryPayments = ArrayList<Any?>()

    override suspend fun invoke(param: DeliveryPaymentParams): Result<Unit> =
        runCatching {
            // The cast requires the concrete implementation; any other CartItemsRepository throws
            // ClassCastException, which runCatching turns into a failed Result.
            val cartItems = (cartItemsRepository as CartItemsRepositoryImpl).observeItems()
            // Because transformLatest is used, a newer cart emission cancels the block still
            // running for an older one.
            val events = ErrorHandlerHolder.forCart(
                (
                    af1.k0_2(app.flow3.BuilderFlow(CartFlowLambda(cartItems, null, 3)), 1)).transformLatest(
                    AnalyticsEventLambda(null, this, param, 13)
                ),
                emptyArray(),
                ErrorHandlerLambda(3, 0, null)
            )
            af1.w_2.x(events)
        }
}
