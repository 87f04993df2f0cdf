/*
 * Models each kind of row an order list can show (errors, empty states, loading placeholders,
 * titles, banners and order or goods entries) as one sealed type, each with a key string. Keys
 * come from one of four sources. Singleton and empty-state rows use their class name, so the key
 * is constant. Content rows use the wrapped model's hashCode or its self href. Plain classes use
 * their own identity hashCode, so every instance gets a distinct key.
 */
package cz.pridador.base.api.order.api.model.data

import app.errors.ErrorMessages
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.resourcestate.ResourceStateBase
import app.resource.LocalizedText
import cz.pridador.base.utils.action.model.data.AppAction

sealed class OrderListViewData {
    abstract val key: String

    /**
     * Error does not override hashCode, so the key is identity-based and differs for every Error
     * instance. By default it shows the generic error title and description with a retry action.
     */
    class Error(
        val error: ResourceStateBase = GeneralWithMessage(
            title = ErrorMessages.genericError,
            description = ErrorMessages.tryAgainLater,
            action = ActionExceptionData(ErrorMessages.tryAgain),
        )
    ) : OrderListViewData() {
        override val key: String = hashCode().toString()
    }

    data object EmptySearchResults : OrderListViewData() {
        override val key: String = EmptySearchResults::class.toString()
    }

    /**
     * The key defaults to the class name, so every instance shares one key regardless of message
     * or action.
     */
    data class EmptyActiveOrders(
        val message: String,
        val action: AppAction,
        override val key: String = EmptyActiveOrders::class.toString(),
    ) : OrderListViewData()

    data object EmptyPurchasedGoods : OrderListViewData() {
        override val key: String = EmptyPurchasedGoods::class.toString()
    }

    /**
     * This is a plain class, so each new placeholder gets its own key.
     */
    class LoadingSearchedOrder : OrderListViewData() {
        override val key: String = hashCode().toString()
    }

    data class SearchedOrder(
        val order: Order.SearchResult,
        override val key: String = order.hashCode().toString(),
    ) : OrderListViewData()

    data class ArchiveOrdersTitle(
        val title: ArchiveTitle,
        override val key: String = title.hashCode().toString(),
    ) : OrderListViewData()

    data object NextArchiveOrder : OrderListViewData() {
        override val key: String = NextArchiveOrder::class.toString()
    }

    data class ArchiveOrder(
        val order: Order.Archive,
        override val key: String = order.self.href,
    ) : OrderListViewData()

    data class PurchasedGoods(
        val goods: OrderProduct,
        override val key: String = goods.self.href,
    ) : OrderListViewData()

    class LoadingArchiveOrder : OrderListViewData() {
        override val key: String = hashCode().toString()
    }

    class LoadingPurchasedGoods : OrderListViewData() {
        override val key: String = hashCode().toString()
    }

    class NextPurchasedGoods : OrderListViewData() {
        override val key: String = hashCode().toString()
    }

    /**
     * The wrapped type is fully qualified because this nested class has the same simple name.
     */
    data class Announcement(
        val data: cz.pridador.base.api.order.api.model.data.Announcement,
        override val key: String = data.hashCode().toString(),
    ) : OrderListViewData()

    data class SlowApology(
        val data: cz.pridador.base.api.order.api.model.data.SlowApology,
        override val key: String = data.hashCode().toString(),
    ) : OrderListViewData()

    data object OrderTypeSwitch : OrderListViewData() {
        override val key: String = OrderTypeSwitch::class.toString()
    }

    data class Title(
        val value: LocalizedText,
        override val key: String = value.hashCode().toString(),
    ) : OrderListViewData()

    data class ComplaintBanner(
        val data: ComplaintNotEnabled,
        override val key: String = data.hashCode().toString(),
    ) : OrderListViewData()

    /**
     * The part number is appended to the href so parts of one order get different keys, e.g. href
     * "/o/1" with part 2 gives "/o/12".
     */
    data class ActiveOrder(
        val order: Order.Active,
        override val key: String = "${order.self.href}${order.partNumber}",
    ) : OrderListViewData()

    class LoadingActiveOrder : OrderListViewData() {
        override val key: String = hashCode().toString()
    }
}
