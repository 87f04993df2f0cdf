/*
 * Turns a flow of cart results into a flow of confirm intents by handing each result to a
 * collecting lambda built with this handler; transformLatest cancels the work for a result as soon
 * as the next one arrives.
 */
package app.flow19

import app.action.flow.FlowCollectingLambda
import cartapi.BuyCommonRepository
import app.cart.verification.BasketAuthenticator
import app.crosssell.CrossSellNavigation
import app.mvi.ConfirmIntent
import app.mvi.Transformer
import app.cart.navigation.CartContentNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Keeps its dependencies public because CartCommandCollector reads cartRepository and
 * buyCommonRepository through this handler.
 */
public class CartActionHandler(
    public val cartRepository: BasketAuthenticator,
    public final val buyCommonRepository: BuyCommonRepository,
    public final val cartContentRouter: CartContentNavigationRouter,
    public final val crossSellNavigation: CrossSellNavigation,
) : Transformer<CartResult, ConfirmIntent> {

    override fun Flow<CartResult>.transform(): Flow<ConfirmIntent> {
        return this.transformLatest(FlowCollectingLambda(null, this@CartActionHandler, 28))
    }
}
