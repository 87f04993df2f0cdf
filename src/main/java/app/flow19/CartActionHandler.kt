package app.flow19

import app.flow3.w_2
import app.action.flow.FlowCollectingLambda
import app.buy.BuyCommonRepository
import app.cart.verification.BasketAuthenticator
import app.crosssell.CrossSellNavigation
import app.mvi.ConfirmIntent
import app.mvi.Transformer
import app.router.auth.CartContentNavigationRouter
import kotlinx.coroutines.flow.Flow

/**
 * Turns cart results into confirm intents, exposing its repositories and routers to the collecting
 * lambda.
 */
public class CartActionHandler(
    public val cartRepository: BasketAuthenticator,
    public final val buyCommonRepository: BuyCommonRepository,
    public final val cartContentRouter: CartContentNavigationRouter,
    public final val crossSellNavigation: CrossSellNavigation,
) : Transformer<CartResult, ConfirmIntent> {

    override fun Flow<CartResult>.transform(): Flow<ConfirmIntent> {
        // The lambda receives this handler, so it reaches the repositories listed above.
        return w_2.J(this, FlowCollectingLambda(null, this@CartActionHandler, 28))
    }
}
