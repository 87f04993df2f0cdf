/*
 * Converts the three order responses from the API (active, archive and search) into one sealed
 * model that screens can render. An active order becomes one Active value per part: each part's
 * items are mapped once and optionally grouped by status, and the call-out data, lock flag and
 * status text are derived from the part's state. Archive and search responses map one-to-one onto
 * Archive and SearchResult. ActiveProperties lets callers read status and phase from any variant
 * that has them without checking which one it is.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.DelayedPaymentInfo
import cz.pridador.base.api.order.api.model.data.state.OrderState
import cz.pridador.base.api.order.api.model.data.state.OrderState.CheckoutState
import cz.pridador.base.api.order.api.model.data.state.PositionInfo
import cz.pridador.base.api.order.api.model.response.ActiveOrder
import cz.pridador.base.api.order.api.model.response.ArchiveOrder
import cz.pridador.base.api.order.api.model.response.SearchOrder
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import app.richtext.SingleFormattedTextResource
import textformat.toFormattedTextResult
import textformat.toSingleFormattedTextResource
import kotlinx.coroutines.flow.flowOf

/**
 * Every variant carries these six fields. A `when` over Order must cover all four subclasses:
 * Active, ValroTec, Archive and SearchResult.
 */
sealed class Order {
    abstract val items: List<OrderItem>
    abstract val totalPrice: String
    abstract val documents: List<Document>
    abstract val orderId: String
    abstract val orderName: String
    abstract val created: String

    /**
     * Represents one part of an active order, not the whole order. orderId and orderName are
     * copied from the parent, so several Active values can share the same orderId.
     * itemsWithStatuses is null unless grouping applied, so readers should fall back to items.
     */
    data class Active(
        override val self: Descriptor,
        override val items: List<OrderItem>,
        val itemsWithStatuses: List<Pair<String, List<OrderItem>>>?,
        override val totalPrice: String,
        override val documents: List<Document>,
        override val orderId: String,
        override val orderName: String,
        override val created: String,
        val stateDetail: OrderState?,
        val christmasGiftCard: AppAction?,
        val isDelayedPayment: Boolean,
        val delayedPaymentInfo: DelayedPaymentInfo?,
        val calloutInfo: CalloutInfo,
        val actions: OrderPartActions,
        val partName: String?,
        val partNumber: String,
        val orderStatusDescription: SingleFormattedTextResource?,
        override val status: String,
        override val phase: Phase,
        val isLocked: Boolean,
        val actionInProgress: Boolean,
    ) : Order(), ActiveProperties, SelfEntity

    /**
     * The factories below never build this variant; unlike Active it has no Descriptor and no
     * call-out or lock state.
     */
    data class ValroTec(
        override val items: List<OrderItem>,
        override val totalPrice: String,
        override val documents: List<Document>,
        override val orderId: String,
        override val orderName: String,
        override val created: String,
        override val status: String,
        override val phase: Phase,
        val statusDescription: SingleFormattedTextResource?,
        val actions: OrderPartActions,
    ) : Order(), ActiveProperties

    /**
     * shouldCausePreloading is left at its default false by the factory below; state may be null
     * when the response has none.
     */
    data class Archive(
        override val self: Descriptor,
        override val items: List<OrderItem>,
        override val totalPrice: String,
        override val documents: List<Document>,
        override val orderId: String,
        override val orderName: String,
        override val created: String,
        val state: String?,
        val onOrderDetailClick: AppAction,
        val shouldCausePreloading: Boolean = false,
    ) : Order(), SelfEntity

    /**
     * Carries status and phase like Active, but opens the detail through onOrderDetailClick rather
     * than part actions.
     */
    data class SearchResult(
        override val items: List<OrderItem>,
        override val totalPrice: String,
        override val documents: List<Document>,
        override val orderId: String,
        override val orderName: String,
        override val created: String,
        override val status: String,
        override val phase: Phase,
        val orderStatusDescription: SingleFormattedTextResource?,
        val onOrderDetailClick: AppAction,
        val shouldCausePreloading: Boolean = false,
    ) : Order(), ActiveProperties

    companion object {
        /**
         * The result keeps the order of the response's parts, one Active per part; an order with
         * no parts gives an empty list.
         */
        operator fun invoke(order: ActiveOrder): List<Active> {
            return order.parts.map { part ->
                val state = OrderState(part.stateDetail)
                // The same OrderItem instances back both items and itemsWithStatuses.
                val items = part.items.map { item -> OrderItem(item) }
                // Items are grouped by status only when at least one of them carries a grouping priority
                val statusedItems = if (items.any { it.groupingPriority != null }) {
                    // Items with a null status share the "" group. Each group is sorted ascending
                    // by priority, and groups are ordered by their first item's priority, highest
                    // first. For example, A(ready, 2), B(ready, 5) and C(shipped, 3) give
                    // [(shipped, [C]), (ready, [A, B])]. A null priority sorts first, so it makes
                    // that group rank as 0. Groups with equal rank keep the order in which their
                    // status first appeared.
                    items
                        .groupBy { it.status ?: "" }
                        .mapValues { (_, orderItems) ->
                            orderItems.sortedBy { it.groupingPriority }
                        }
                        .map { (key, orderItems) ->
                            Triple(
                                key,
                                orderItems.firstOrNull()?.groupingPriority ?: 0,
                                orderItems,
                            )
                        }
                        .sortedByDescending { (_, groupingPriority, _) -> groupingPriority }
                        .map { (status, _, orderItems) -> Pair(status, orderItems) }
                } else {
                    null
                }
                // actionInProgress is true when the part is locked, or when it is in checkout and
                // no counter number has been assigned yet. calloutInfo is built from the checkout
                // state only. Any other state gets a fixed CalloutInfo whose last argument is a
                // flow that emits only PositionInfo.idle. The status description is converted here
                // without the empty-text check used for search results.
                Active(
                    self = Descriptor.toData(part.self),
                    items = items,
                    itemsWithStatuses = statusedItems,
                    totalPrice = part.totalPrice,
                    documents = part.documents.map { Document(it) },
                    orderId = order.orderId,
                    orderName = order.orderName,
                    created = part.created,
                    stateDetail = state,
                    christmasGiftCard = part.christmasGiftCard?.toAppAction(),
                    isDelayedPayment = part.isDelayedPayment,
                    delayedPaymentInfo = part.delayedPaymentInfo?.let { DelayedPaymentInfo(it) },
                    actions = OrderPartActions(part.actions, part.qrPaymentAction),
                    partName = part.partName,
                    partNumber = part.partNumber,
                    status = part.status,
                    orderStatusDescription = part.orderStatusDescription.toFormattedTextResult().toSingleFormattedTextResource(),
                    phase = Phase.get(part.phase),
                    isLocked = part.isLocked,
                    actionInProgress = part.isLocked ||
                        (state is CheckoutState &&
                            state.counterNumber.isNullOrBlank()),
                    calloutInfo = (state as? CheckoutState)?.let { stateDetail ->
                        CalloutInfo(
                            pinCode = stateDetail.pinCode,
                            calloutCode = stateDetail.calloutCode,
                            counterNumber = stateDetail.counterNumber,
                            waitingTime = stateDetail.estimatedCalloutTime,
                        )
                    } ?: CalloutInfo(
                        false,
                        "",
                        "",
                        flowOf(
                            PositionInfo.idle,
                        ),
                    ),
                )
            }
        }

        /**
         * A null documents list becomes empty, so readers never see null. Archive has no status or
         * phase, which is why it does not implement ActiveProperties.
         */
        operator fun invoke(order: ArchiveOrder): Archive {
            return Archive(
                self = Descriptor.toData(order.self),
                items = order.items.map { OrderItem(it) },
                totalPrice = order.totalPrice,
                documents = order.documents?.map { Document(it) } ?: emptyList(),
                orderId = order.orderId,
                orderName = order.orderName,
                created = order.created,
                state = order.state,
                onOrderDetailClick = order.onOrderDetailClick.toAppAction(),
            )
        }

        /**
         * The status description becomes null when it is missing or its text is null or empty, so
         * the UI can simply skip it.
         */
        operator fun invoke(order: SearchOrder): SearchResult {
            return SearchResult(
                items = order.items.map { OrderItem(it) },
                totalPrice = order.totalPrice,
                documents = order.documents.map { Document(it) },
                orderId = order.orderId,
                orderName = order.orderName,
                created = order.created,
                status = order.status,
                orderStatusDescription = order.orderStatusDescription?.takeIf { !it.text.isNullOrEmpty() }
                    ?.toFormattedTextResult()?.toSingleFormattedTextResource(),
                phase = Phase.get(order.phase),
                onOrderDetailClick = order.onOrderDetailClick.toAppAction(),
            )
        }
    }

    /**
     * Implemented by Active, ValroTec and SearchResult. Phase values come from Phase.get applied
     * to the raw phase in the response.
     */
    interface ActiveProperties {
        val status: String
        val phase: Phase
    }
}
