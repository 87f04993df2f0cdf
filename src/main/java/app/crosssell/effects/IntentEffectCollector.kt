/*
 * Routes each incoming value through one branch of a fixed switch chosen by caseIndex, which is
 * set at construction and never changes. Filter branches check only the first element of an
 * (intent, view state) pair and forward the whole pair unchanged. Mapping branches cast that first
 * element to one concrete intent type and emit a field of it or a value built from it and the
 * state. A mapping branch for a given intent type, such as 15 for the type that 0 passes, expects
 * its input to contain nothing else, since the cast throws ClassCastException on any other intent.
 * Only the fallback branch takes a bare AddressDeliveryViewState instead of a pair.
 */
package app.crosssell.effects

import addressdelivery.AddressDeliveryViewState
import amount.AmountChange
import amount.DecreaseAmount
import amount.IncreaseAmount
import app.productdetail.cart.BuyProductRequest
import amount.SetAmountAction
import app.cart.item.CartItemState
import app.delivery.ui2.DeliveryOptionsState
import cz.pridador.base.lib.crosssell.model.CrossSellProduct
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsIntent
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters or maps incoming values before passing them on to [downstream].
 *
 * Most cases receive a pair of intent and view state.
 *
 * @param downstream the collector that receives the resulting values.
 * @param caseIndex selects which filter or mapping this instance applies.
 */
internal class IntentEffectCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Each call runs exactly one branch and emits at most one value, suspending until
     * downstream.emit returns; a branch that finds nothing to send simply returns without
     * emitting.
     */
    override suspend fun emit(value: Any?) {
        // Cases 0-9 and 20-24 pass the pair on only for one intent type;
        // the other cases map it to a derived value.
        when (caseIndex) {
            0 -> {
                // Every numbered branch first casts value to Pair<*, *>, so a null or non-pair
                // value throws here instead of being skipped.
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnPriceExplanationClicked) {
                    downstream.emit(event)
                }
            }
            1 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnProductClicked) {
                    downstream.emit(event)
                }
            }
            // No mapping branch in this class takes OnReloadClicked, so this filter's pairs leave
            // unchanged.
            2 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnReloadClicked) {
                    downstream.emit(event)
                }
            }
            3 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnViewLoaded) {
                    downstream.emit(event)
                }
            }
            4 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnAddToBasketClicked) {
                    downstream.emit(event)
                }
            }
            5 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnIncreaseProductAmount) {
                    downstream.emit(event)
                }
            }
            6 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnDecreaseProductAmount) {
                    downstream.emit(event)
                }
            }
            7 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnQuantityDiscountClicked) {
                    downstream.emit(event)
                }
            }
            8 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnOrderItemServiceClicked) {
                    downstream.emit(event)
                }
            }
            9 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is CrossSellIntent.OnExpandRecommendation) {
                    downstream.emit(event)
                }
            }
            // Case 10 takes the type that case 3 passes and emits only the order item id, dropping
            // the view state.
            10 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnViewLoaded
                downstream.emit(intent.orderItemId)
            }
            11 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnAddToBasketClicked
                // Case 11 wraps the intent's product in a purchase request; the state half of the
                // pair is unused.
                downstream.emit(BuyProductRequest(intent.product))
            }
            12 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnIncreaseProductAmount
                // The current cart amount travels with the direction so the receiver has the
                // starting amount, for example amountInCart 3 with IncreaseAmount.
                downstream.emit(
                    AmountChange(
                        amountInCart = intent.product.amountInCart,
                        direction = IncreaseAmount
                    )
                )
            }
            13 -> {
                val event = value as Pair<*, *>
                // Unchecked cast; it relies on case 6 having filtered the stream first. It mirrors
                // case 12, differing only in DecreaseAmount.
                val intent = event.first as CrossSellIntent.OnDecreaseProductAmount
                downstream.emit(
                    AmountChange(
                        amountInCart = intent.product.amountInCart,
                        direction = DecreaseAmount
                    )
                )
            }
            14 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnExpandRecommendation
                // Case 14 emits the recommendation group the intent carries.
                downstream.emit(intent.group)
            }
            15 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnPriceExplanationClicked
                // Case 15 forwards the intent's action object as is.
                downstream.emit(intent.action)
            }
            16 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnProductClicked
                // Case 16 emits the product's self value.
                downstream.emit(intent.product.self)
            }
            17 -> {
                // Sets the cart amount to the clicked discount's amount; skipped without a loaded product amount
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnQuantityDiscountClicked
                val currentState = event.second as CrossSellViewState
                // This is the only amount change read from the view state and not from the intent;
                // with amountInCart 2 in state and a discount amount of 5, it emits
                // AmountChange(2, SetAmountAction(5)).
                val amountInCart = currentState
                    .content
                    .data
                    ?.product
                    ?.amountInCart
                    ?: return
                downstream.emit(
                    AmountChange(
                        amountInCart = amountInCart,
                        direction = SetAmountAction(intent.discount.amount)
                    )
                )
            }
            18 -> {
                // A service with accessory id 0 is sent as no service
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnOrderItemServiceClicked
                // Nothing is emitted when the state has no data or its data has no product,
                // because both lookups return early.
                val state = event.second as CrossSellViewState
                (state.content.data ?: return).let { stateData ->
                    val product: CrossSellProduct = stateData.product
                        ?: return
                    // The product's amountInCart fills the item field, so the resulting
                    // CartItemState combines the state's product with the group and service from
                    // the intent.
                    downstream.emit(
                        CartItemState(
                            item = product.amountInCart,
                            group = intent.group,
                            service = intent.service.takeUnless { it.accessoryId == 0 }
                        )
                    )
                }
            }
            19 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CrossSellIntent.OnServiceGroupInfoClicked
                // Case 19 emits only when the group has an article URL; a null URL produces no
                // emission at all.
                intent.group.articleUrl?.let { downstream.emit(it) }
            }
            // Cases 20 to 24 repeat the filter pattern for delivery option intents.
            20 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is DeliveryOptionsIntent.OnViewInitialized) {
                    downstream.emit(event)
                }
            }
            21 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is DeliveryOptionsIntent.OnOptionClicked) {
                    downstream.emit(event)
                }
            }
            22 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is DeliveryOptionsIntent.OnOptionInfoClicked) {
                    downstream.emit(event)
                }
            }
            23 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                if (intent is DeliveryOptionsIntent.OnConfirmClicked) {
                    downstream.emit(event)
                }
            }
            24 -> {
                val event = value as Pair<*, *>
                val intent = event.first
                // Neither the confirm intent of case 23 nor this cancel intent has a mapping
                // branch in this class.
                if (intent is DeliveryOptionsIntent.OnCancelClicked) {
                    downstream.emit(event)
                }
            }
            25 -> {
                val event = value as Pair<*, *>
                // Case 25 emits the options carried by the initialization intent.
                val intent = event.first as DeliveryOptionsIntent.OnViewInitialized
                downstream.emit(intent.options)
            }
            26 -> {
                val event = value as Pair<*, *>
                // Cases 26 and 27 both emit intent.option, so downstream sees the same kind of
                // value for a plain click and an info click.
                val intent = event.first as DeliveryOptionsIntent.OnOptionClicked
                downstream.emit(intent.option)
            }
            27 -> {
                val event = value as Pair<*, *>
                val intent = event.first as DeliveryOptionsIntent.OnOptionInfoClicked
                downstream.emit(intent.option)
            }
            28 -> {
                val event = value as Pair<*, *>
                // This branch reads only the state half and ignores the intent, so it emits the
                // items for any pair whose state has non-null items.
                val state = event.second as DeliveryOptionsState
                (state.items?.let { items -> downstream.emit(items) })
            }
            else -> {
                // Emits the URL of the resolved destination, if there is one
                val state = value as AddressDeliveryViewState
                // Any caseIndex outside 0 to 28, negatives included, lands here; a null
                // newDestination value passes the nullable cast, while a non-null value of another
                // type throws.
                val destination = state.newDestination.value as ResolvedDestination?
                val url = destination?.get()?.buildUrl() ?: return
                downstream.emit(url)
            }
        }
    }
}
