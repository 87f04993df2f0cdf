/*
 * Packs several unrelated suspending jobs into one function object and picks the job by an integer
 * mode fixed at construction. Each public constructor puts its own arguments into the generic
 * fields captured, payload, index, offset and extra, so what each field means depends on the mode.
 * invoke then casts those fields back to the types that mode expects. Some modes read the receiver
 * as a flow collector and emit results, one launches into the receiver as a coroutine scope, and
 * the rest ignore the receiver and act through captured objects.
 */
package app.ui.compose2

import amount.AmountChangeRequest
import amount.AmountDecreaseSource
import amount.AmountIncreaseSource
import amount.SetAmountAction
import cart.CartAmountUpdate
import cartitem.CartItemTransformer
import app.util3.ConfigUpdateStreamHandler
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsLanding
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.model.data.data
import deliverypayment.DeliveryPaymentMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.manuals.LoadManualsStateCoroutine
import app.manuals.ManualsSuccess
import app.manuals.ManualsTransformer
import manuals.ManualsUnavailable
import app.mvi.Transformer
import app.availability.ProductDetailService

/**
 * Suspending action whose work is selected by [mode]; the receiver is a
 * [CoroutineScope] (modes 0, 4 and 5) or a [FlowCollector] (all other modes).
 */
class CartSuspendAction private constructor(
    private val mode: Int,
    private val captured: Any?,
    private val payload: Any? = null,
    private val index: Int = 0,
    private val offset: Int = 0,
    private val extra: Any? = null,
) : suspend (Any?) -> Unit {

    /**
     * Mode 2 carries the product id in index, where it is compared against the product id of the
     * cached alternatives.
     */
    constructor(service: ProductDetailService, productId: Int) :
        this(mode = 2, captured = service, index = productId)

    /**
     * The caller chooses the mode. invoke treats 3 as a manuals load with an AppAction payload.
     * Any mode not handled by another branch is treated as an amount change with an
     * AmountChangeRequest payload, so captured must match the transformer type that branch casts
     * to.
     */
    constructor(payload: Any?, transformer: Transformer, mode: Int) :
        this(mode = mode, captured = transformer, payload = payload)

    constructor(handler: ConfigUpdateStreamHandler) :
        this(mode = 1, captured = handler)

    /**
     * Mode 0 keeps the callback in captured and the list state in payload.
     */
    constructor(listState: androidx.compose.foundation.lazy.LazyListState, offset: Int, index: Int, onChange: (Int, Int) -> Unit) :
        this(mode = 0, captured = onChange, payload = listState, index = index, offset = offset)

    /**
     * Mode 4 keeps the year in index and the range in extra, so a list position can be derived
     * from the year's distance to the range start.
     */
    constructor(listState: androidx.compose.foundation.lazy.LazyListState, year: Int, yearRange: IntRange, month: w2.b0_2) :
        this(mode = 4, captured = month, payload = listState, index = year, extra = yearRange)

    /**
     * Mode 5 keeps the producer in extra and the new amount in index; the receiver passed to
     * invoke is not read.
     */
    constructor(
        producer: ProducerScope<Any?>,
        transformer: CartItemTransformer,
        request: AmountChangeRequest,
        amount: Int,
    ) : this(mode = 5, captured = request, payload = transformer, index = amount, extra = producer)

    /**
     * Every branch casts the stored fields without checks, so a receiver or field of a different
     * type than the mode expects ends in a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                (receiver as CoroutineScope).launch(
                    block = MonthListUpdate(payload as androidx.compose.foundation.lazy.LazyListState, offset, index, captured as (Int, Int) -> Unit),
                )
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val handler = captured as ConfigUpdateStreamHandler
                val viewModel = handler.viewModel

                // Only the first value of the selection flow is read; an incomplete selection
                // emits the message and returns before any order is sent.
                val selection = viewModel.selectedDeliveryPaymentState.first()
                if (!selection.areAllDeliveriesSelected || !selection.isPaymentSelected()) {
                    val message = handler.messageEvent.invoke(DeliveryPaymentMessage.SELECTION_INCOMPLETE)
                    collector.emit(message)
                    return
                }
                viewModel.apiProvider.get().sendOrder(
                    cz.pridador.base.lib.deliverypayment.model.request.send.SelectedDeliveryPayment(
                        viewModel.selectedDeliveryPaymentState.value,
                    ),
                )
                xe1.j1_2.j(handler.orderSync)

                // Int.MIN_VALUE stands for "no delivery address"
                val deliveryAddressId = selection.deliveryAddressId ?: Int.MIN_VALUE
                // If the groups carry no payments, or none matches the selected payment id,
                // payingItemType stays null and is passed to the route builder that way.
                val payments = viewModel.deliveryPaymentGroupsState.first().data?.payments
                val payingItemType = (payments ?: emptyList())
                    .firstOrNull { it.id == selection.selectedPayment.paymentId }
                    ?.itemType

                val finish = handler.navigationEvent.invoke(
                    handler.routeBuilder.build(deliveryAddressId, payingItemType),
                )
                // The navigation event is emitted only after the order call has returned.
                collector.emit(finish)
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val service = captured as ProductDetailService
                // Reuse the cached alternatives only when they belong to the same product
                val cached = service.cachedAlternatives?.let { (productId, alternatives) ->
                    alternatives?.takeIf { productId == index }
                }
                // A cache holding product 7 answers a request for 7 directly. A request for 9, or
                // a cache with null alternatives, goes to the repository, and each result is
                // wrapped in ProductDetailAlternative.
                val alternatives = cached
                    ?: service.repositoryProvider.get().getAlternatives(index).data.map {
                        cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternative(it)
                    }
                collector.emit(alternatives)
            }
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val transformer = captured as ManualsTransformer
                val appAction = payload as AppAction
                val repository = transformer.repository
                // Only the two known app links load a landing; any other link emits
                // ManualsUnavailable and yields null, so the null check below ends the branch.
                val landing: ManualsLanding? = when (appAction.appLink) {
                    "userCommodityManualsLandingPage" -> repository.getUserManualsLanding(appAction.form)
                    "anonymousCommodityManualsLandingPage" -> repository.getAnonymousManualsLanding(appAction.form)
                    else -> {
                        collector.emit(ManualsUnavailable)
                        null
                    }
                }
                if (landing == null) return
                // coroutineScope suspends until LoadManualsStateCoroutine and any coroutines it
                // starts have finished, so ManualsSuccess carries the finished state.
                val state: CommodityManualsState = coroutineScope(LoadManualsStateCoroutine(landing, transformer))
                collector.emit(ManualsSuccess(state))
            }
            4 -> {
                // For example, a year two past yearRange.first with month.b equal to 3 gives 2 *
                // 12 + 3 - 1 = 26 as the position handed to t1.v_2.j.
                val month = captured as w2.b0_2
                val yearRange = extra as IntRange
                // Twelve list items per year, months are 1-based
                t1.v_2.j(payload as androidx.compose.foundation.lazy.LazyListState, (index - yearRange.first) * 12 + month.b - 1)
            }
            5 -> {
                val producer = extra as ProducerScope<Any?>
                val transformer = payload as CartItemTransformer
                val request = captured as AmountChangeRequest
                // The event goes to the producer's channel before the repository update and
                // carries a copy of the item with the new amount; send suspends while the channel
                // cannot take it.
                producer.send(transformer.amountChangedEvent.invoke(request.item.copy(amount = index)))
                val repository = transformer.cartItemsRepository
                // The update is built from the original request item together with the new amount.
                repository.updateState(false, CartAmountUpdate(repository, index, request.item, 1))
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>
                val transformer = captured as CartItemTransformer
                val request = payload as AmountChangeRequest
                val item = request.item

                // Increase and decrease start from the item's current amount, so an item at 3
                // becomes 4 or 2, while SetAmountAction replaces the amount outright.
                val amount = when (val action = request.action) {
                    is SetAmountAction -> action.value
                    is AmountIncreaseSource -> item.amount + 1
                    is AmountDecreaseSource -> item.amount - 1
                }

                // setItemAmount returns before the new state is emitted, so collectors see the
                // changed amount only after the repository call.
                transformer.cartItemsRepository.setItemAmount(item.orderItemId, amount, request.refresh)
                collector.emit(transformer.amountChangedState.invoke(request.item.copy(amount = amount)))
            }
        }
    }
}
