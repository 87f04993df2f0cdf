/*
 * Starts a quick-order submission for each incoming element and forwards the internal actions it
 * produces downstream. It holds the dependencies that SubmitQuickOrderFlow reads back through the
 * handler, and if a newer element arrives, any submission still running is cancelled.
 */
package app.quickorder.payment

import kotlinx.coroutines.flow.transformLatest
import actionresolving.ActionResolvingProvider
import app.afterorder.payment.QuickOrderRepository2
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import ordernavigation.OrderNavigationRouter
import app.paymentrouting.Cache
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

class QuickOrderSubmitHandler(
    val repository: QuickOrderRepository2,
    val paymentRouter: Cache,
    val actionResolvingProvider: ActionResolvingProvider,
    val analyticsApiProvider: AnalyticsApiProvider,
    val orderNavigationRouter: OrderNavigationRouter,
    val userRepository: UserRepository
) : Transformer {
    override fun Flow<*>.transformFlow(): Flow<*> = transformLatest { (r, _) ->
        emitAll(flow<QuickOrderInternalAction> {
            // Only the first part of each element is used. Its selected product ids go to a fresh
            // SubmitQuickOrderFlow, which emits into this builder's collector, and emitAll passes
            // those actions on.
            SubmitQuickOrderFlow(this@QuickOrderSubmitHandler, r.getSelectedProductIds())(this)
        })
    }
}
