/*
 * Gathers the cart screen's dependencies as public properties: cartApi and repository, the
 * navigation, gifts and frequent-purchase routers, the discount, coupon and cart action handlers,
 * and eventLogHelper. It plugs into the MVI pipeline as a marker-to-marker Transformer built on
 * transformLatest. CartErrorLogger takes an instance and reads frequentPurchasesProvider and
 * eventLogHelper from it, so those two must stay visible.
 */
package app.flow27

import app.cart2.CancelClickEmitCont
import app.cart2.ExchangedCommodityEmitCont
import app.cart.flow.CartActionMapper
import app.cart.flow.CartContentEventHandler
import app.catalog.bridge.IntentDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import cart.content.ui.CartContentActions
import cart.content.ui.CartContentIntentFunction
import app.gifts.GiftsRouter
import app.cart.navigation.CartContentNavigationRouter
import app.eventlog.EventLogHelper

class CartContentFlow(
    val cartApi: CancelClickEmitCont,
    val cartContentNavigationRouter: CartContentNavigationRouter,
    val giftsRouter: GiftsRouter,
    val repository: ExchangedCommodityEmitCont,
    val eventLogHelper: EventLogHelper,
    val cartDiscountHandler: CartContentActions,
    val couponHandler: IntentDispatcher,
    val cartActions: CartContentIntentFunction,
    val frequentPurchasesRouter: CartActionMapper,
    val frequentPurchasesProvider: CartContentEventHandler,
) : Transformer<AppMarker, AppMarker> {
    override fun Flow<AppMarker>.transform(): Flow<AppMarker> {
        return transformLatest {
            TODO()
        }
    }
}
