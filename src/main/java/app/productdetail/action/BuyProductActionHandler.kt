/*
 * Turns a stream of buy actions into a stream of state values. The constructor packs its
 * collaborators into two dependency holders, built once per handler and shared by every action it
 * handles. AddToCart actions run addToCartFlow and QuickOrder actions run quickOrderFlow. Because
 * flatMapMerge is used, the flows of successive actions are collected concurrently, so their
 * emissions may interleave and a new action does not wait for an earlier one to finish.
 */
package app.productdetail.action

import kotlinx.coroutines.flow.flatMapMerge
import app.cart.confirm.ItemAddedConfirmRouter
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.diagnostics.AnalyticsEventTracker
import app.dialog.navigation.AddToCartDialogProvider
import app.mvi.Transformer
import app.payment.navigation.Cache
import app.productdetail.cart.CartDependencies
import app.productdetail.ui.ProductDetailEffectHandler
import app.productdetail.flow.ProductDetailStateMapper
import app.state.modifier.BririNo
import app.productdetail.flow.IntentDispatcher
import navigation.DetailNavigationRouter
import app.productdetail.quickorder.QuickOrderDependencies
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class BuyProductActionHandler(
    cartItemsRepository: CartItemsRepository,
    analyticsNavigationRouter: AnalyticsEventTracker,
    val dialogNavigationRouter: AddToCartDialogProvider,
    itemAddedConfirmRouter: ItemAddedConfirmRouter,
    userRepository: UserRepository,
    paymentNavigationRouter: Cache,
    productDetailRouter: DetailNavigationRouter,
    effectHandler: ProductDetailEffectHandler,
    val bririNo: BririNo,
    stateMapper: ProductDetailStateMapper,
    val messageProvider: IntentDispatcher,
) : Transformer {

    /**
     * Created once at construction. Every AddToCart flow therefore uses these same repository and
     * router instances.
     */
    val cartDependencies = CartDependencies(
        cartItemsRepository,
        analyticsNavigationRouter,
        itemAddedConfirmRouter,
        userRepository,
        effectHandler,
        stateMapper,
        messageProvider,
    )

    /**
     * The state mapper is wrapped in a one-argument lambda that always passes null as its second
     * argument. The quick-order flow calls it with one argument, the same way addToCartFlow passes
     * null alongside its cross-sell command.
     */
    val quickOrderDependencies = QuickOrderDependencies(
        userRepository,
        paymentNavigationRouter,
        productDetailRouter,
        { command: Any? -> stateMapper.invoke(command, null) },
        messageProvider,
    )

    /**
     * Each incoming action is mapped to its own flow through flatMapMerge. Actions other than AddToCart
     * and QuickOrder produce an empty flow and emit nothing.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        flatMapMerge { action ->
            when (action) {
                is BuyProductAction.AddToCart -> addToCartFlow(cartDependencies, action.product)
                is BuyProductAction.QuickOrder -> quickOrderFlow(quickOrderDependencies, action.product)
                else -> emptyFlow()
            }
        }
}
