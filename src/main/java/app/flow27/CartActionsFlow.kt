/*
 * Turns each incoming cart action marker into the flow that cartActions returns for the marker's
 * target, handing it a lambda that builds the replacement cart item; markers of any other type
 * give an empty flow.
 */
package app.flow27

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import cart.content.ui.CartContentIntentFunction

class CartActionsFlow(private val cartActions: CartContentIntentFunction) : Transformer<AppMarker, AppMarker> {
    override fun Flow<AppMarker>.transform(): Flow<AppMarker> {
        // transformLatest cancels the flow still running for the previous marker as soon as a
        // newer marker arrives, so only the latest action keeps emitting.
        return transformLatest { marker ->
            emitAll(when (marker) {
                is ChangeCommodityDecimalQuantityAction -> cartActions.invoke(marker.target) {
                    marker.itemParams.cartItem.copy(quantity = marker.quantity)
                }
                is ChangeCommodityQuantityAction -> cartActions.invoke(marker.target) {
                    marker.itemParams.cartItem.copy(quantity = marker.newQuantity)
                }
                is ChangeItemAction -> cartActions.invoke(marker.target) {
                    val cartItem = marker.itemParams.cartItem
                    // This branch and the pickup-place branch keep the item but set its quantity
                    // to 0, while the CartContentSource branch passes null.
                    cartItem.copy(quantity = 0)
                }
                is CartContentSource -> cartActions.invoke(marker.target) {
                    null
                }
                is AddToRequestedPickupPlaceAction -> cartActions.invoke(marker.target) {
                    marker.itemParams.cartItem.copy(quantity = 0)
                }
                else -> kotlinx.coroutines.flow.emptyFlow<AppMarker>()
            })
        }
    }
}
